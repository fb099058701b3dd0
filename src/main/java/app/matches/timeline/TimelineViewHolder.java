/*
 * Holds every view a timeline row may show. The views are found once in the constructor, so the
 * adapter can bind items to recycled rows without searching the view tree again. They group into a
 * match header (team names, logos, score, time and status), a media frame, an info line, dividers,
 * side and action icons, and the event row (home and away columns, each with icon, text, detail
 * and video icon, plus a centred event and a video button). findViewById returns null for an id
 * missing from the inflated layout, so a field stays null whenever the row's layout lacks that
 * view. A recycled holder keeps the previous item's state, so binding code must reset each view it
 * uses.
 */
package app.matches.timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class TimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The assignment casts each found view to ConstraintLayout. A view of another class at these
     * ids makes the constructor throw ClassCastException.
     */
    public ConstraintLayout headerLayout , scoreLayout , timeLayout;

    public TextView homeNameText;
    public TextView awayNameText;

    public TextView scoreText;

    public TextView timeText;
    public TextView statusText;

    public FrameLayout mediaFrame;

    public LinearLayout infoLayout;
    public TextView infoText;

    public ImageView homeLogo;
    public ImageView awayLogo;

    public ImageView videoIcon;



    public View topDivider;
    public View bottomDivider;

    public LinearLayout leftLayout;
    public ImageView leftIcon;

    public LinearLayout rightLayout;
    public ImageView rightIcon;

    public ImageView commentIcon;
    public ImageView shareIcon;

    // The event row's views that TimelineAdapter binds.
    public View topSpace, sectionLine, sectionLayout, timeMarker;
    /**
     * The home and away fields come in matching sets. A layout change on one side usually needs
     * the same change on the other to keep binding symmetric.
     */
    public View homeEventLayout, homeDetailLayout, awayEventLayout, awayDetailLayout;
    public ImageView homeEventIcon, homeVideoIcon, awayEventIcon, awayVideoIcon;
    public TextView homeEventText, homeDetailText, awayEventText, awayDetailText;
    public View centerEventLayout, centerEventBackground;
    public TextView centerEventText;
    public ImageView centerVideoIcon, videoButton;


    /**
     * Runs once per created holder, not once per bind; RecyclerView reuses this holder and its
     * references for many items.
     */
    public TimelineViewHolder(View view){
        super(view);

        // Each lookup searches the row's subtree. Doing it here rather than during binding keeps
        // scrolling from repeating those searches.
        headerLayout = view.findViewById(R.id.holder_timeline_header_layout);
        homeNameText = view.findViewById(R.id.holder_timeline_home_name);
        awayNameText = view.findViewById(R.id.holder_timeline_away_name);

        scoreLayout = view.findViewById(R.id.holder_timeline_score_frame);
        scoreText = view.findViewById(R.id.holder_timeline_score);

        timeLayout = view.findViewById(R.id.holder_timeline_time_layout);
        timeText = view.findViewById(R.id.timeText);
        statusText = view.findViewById(R.id.holder_timeline_status);

        mediaFrame = view.findViewById(R.id.holder_timeline_media_frame);

        infoLayout = view.findViewById(R.id.holder_timeline_info_layout);
        infoText = view.findViewById(R.id.holder_timeline_info);

        homeLogo = view.findViewById(R.id.holder_timeline_home_logo);
        awayLogo = view.findViewById(R.id.holder_timeline_away_logo);

        videoIcon = view.findViewById(R.id.holder_timeline_video_icon);

        topDivider = view.findViewById(R.id.holder_timeline_top_divider);
        bottomDivider = view.findViewById(R.id.holder_timeline_bottom_divider);

        leftLayout = view.findViewById(R.id.holder_timeline_left_layout);
        leftIcon = view.findViewById(R.id.holder_timeline_left_icon);

        rightLayout = view.findViewById(R.id.holder_timeline_right_layout);
        rightIcon = view.findViewById(R.id.holder_timeline_right_icon);

        commentIcon = view.findViewById(R.id.holder_timeline_comment_icon);
        shareIcon = view.findViewById(R.id.holder_timeline_share_icon);

        // The event row's ids drop the holder_timeline prefix used above, but they are resolved
        // the same way against the same row view.
        topSpace = view.findViewById(R.id.timeline_top_space);
        sectionLine = view.findViewById(R.id.timeline_section_line);
        sectionLayout = view.findViewById(R.id.timeline_section_layout);
        timeMarker = view.findViewById(R.id.timeline_time_marker);
        homeEventLayout = view.findViewById(R.id.timeline_home_event_layout);
        homeEventIcon = view.findViewById(R.id.timeline_home_event_icon);
        homeEventText = view.findViewById(R.id.timeline_home_event_text);
        homeDetailLayout = view.findViewById(R.id.timeline_home_detail_layout);
        homeDetailText = view.findViewById(R.id.timeline_home_detail_text);
        homeVideoIcon = view.findViewById(R.id.timeline_home_video_icon);
        awayEventLayout = view.findViewById(R.id.timeline_away_event_layout);
        awayEventIcon = view.findViewById(R.id.timeline_away_event_icon);
        awayEventText = view.findViewById(R.id.timeline_away_event_text);
        awayDetailLayout = view.findViewById(R.id.timeline_away_detail_layout);
        awayDetailText = view.findViewById(R.id.timeline_away_detail_text);
        awayVideoIcon = view.findViewById(R.id.timeline_away_video_icon);
        centerEventLayout = view.findViewById(R.id.timeline_center_event_layout);
        centerEventBackground = view.findViewById(R.id.timeline_center_event_background);
        centerEventText = view.findViewById(R.id.timeline_center_event_text);
        centerVideoIcon = view.findViewById(R.id.timeline_center_video_icon);
        videoButton = view.findViewById(R.id.timeline_video_button);

    }

    @Override
    public void onClick(View view) {

    }
}
