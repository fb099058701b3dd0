/*
 * View holder for one match row, holding the row's team names, logos, scores, time, status,
 * league, commentary, venue, channel, favorite icon, ad container and live markers. The
 * constructor looks up each view once so that binding code can reuse the references. A field is
 * null when the inflated layout lacks its id, so binding code must check for null before use.
 */
package app.matches.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class MatchViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adContainer;
    public TextView awayName;
    public TextView awayScore;
    public ImageView awayLogo;
    public TextView commentaryText;
    public TextView detailText;
    public ImageView favoriteIcon;
    public TextView homeName;
    public TextView homeScore;
    public ImageView homeLogo;
    public TextView leagueName;
    public TextView infoText;
    public TextView matchStatus;
    public TextView matchTime;
    public TextView venueText;
    public ImageView channelIcon;
    public ConstraintLayout rowContainer;
    public View liveBadge;
    public View liveIndicator;
    public TextView extraTimeText;

    public MatchViewHolder(View view) {
        super(view);
        // Most lookups sit in their own try, so a failure leaves only that field unset and the
        // rest still get looked up.
        try {
            this.homeLogo = view.findViewById(2131362484);
        } catch (Exception e) {
        }
        try {
            this.awayLogo = view.findViewById(2131362486);
        } catch (Exception e) {
        }
        try {
            this.matchTime = view.findViewById(2131363349);
        } catch (Exception e) {
        }
        try {
            this.matchStatus = view.findViewById(2131363344);
        } catch (Exception e) {
        }
        try {
            this.homeName = view.findViewById(2131363255);
        } catch (Exception e) {
        }
        try {
            this.awayName = view.findViewById(2131363257);
        } catch (Exception e) {
        }
        try {
            this.homeScore = view.findViewById(2131363338);
        } catch (Exception e) {
        }
        try {
            this.awayScore = view.findViewById(2131363336);
        } catch (Exception e) {
        }
        try {
            this.leagueName = view.findViewById(2131363258);
        } catch (Exception e) {
        }
        try {
            // These lookups share one try: if the first throws, the second and the container
            // lookup are skipped.
            this.infoText = view.findViewById(2131363270);
            this.detailText = view.findViewById(2131363342);
            // The container view is held only in a local variable, not in a field.
            ConstraintLayout container = view.findViewById(R.id.container);
        } catch (Exception e) {
        }
        // These three lookups are outside any try, so an exception here would escape the
        // constructor.
        this.rowContainer = view.findViewById(2131362212);
        this.favoriteIcon = view.findViewById(2131362461);
        this.commentaryText = view.findViewById(2131363230);
        try {
            this.channelIcon = view.findViewById(2131362465);
        } catch (Exception e) {
        }
        try {
            this.adContainer = view.findViewById(2131362322);
        } catch (Exception e) {
        }
        try {
            this.venueText = view.findViewById(2131363239);
        } catch (Exception e) {
        }
        // The live markers and the extra-time text are found through generated R constants rather
        // than raw ids.
        this.liveBadge = view.findViewById(R.id.match_live_badge);
        this.liveIndicator = view.findViewById(R.id.match_live_indicator);
        this.extraTimeText = view.findViewById(R.id.match_extra_time);
    }
}
