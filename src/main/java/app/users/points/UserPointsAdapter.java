/*
 * Binds UserPointsObject prediction records to item_user_points cards, showing two team logos
 * loaded through Glide, the team names, the scores and a creation date. It then tints the card by
 * prediction status. onCreateViewHolder saves each card's original background as a view tag keyed
 * by R.id.card_users_limits. onBindViewHolder reads that tag back for unmatched statuses, so a
 * recycled card tinted for one row doesn't keep that color for the next.
 */
package app.users.points;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import android.view.LayoutInflater;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserPointsObject;

public class UserPointsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<UserPointsObject> points;
    public RequestManager imageLoader;

    public UserPointsAdapter(Context context, List<UserPointsObject> points, RequestManager requestManager) {
        this.context = context;
        this.points = points;
        this.imageLoader = requestManager;

    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UserPointsViewHolder h = (UserPointsViewHolder) holder;
        UserPointsObject point = points.get(i);

        // Memory caching stays on, the image is center-cropped, and the crossfade is skipped so
        // recycled rows don't flash. The placeholder drawable shows both while loading and on
        // failure. Calling into() on a reused ImageView replaces the earlier request for it.
        imageLoader.load(point.getLive_team1_logo())
                .skipMemoryCache(false)
                .centerCrop()
                .dontAnimate()
                .apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
                .into(h.teamOneLogo);

        // Same request setup for the second logo, with the same placeholder and error drawable.
        imageLoader.load(point.getLive_team2_logo())
                .skipMemoryCache(false)
                .centerCrop()
                .dontAnimate()
                .apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
                .into(h.teamTwoLogo);

        h.teamOneName.setText(point.getLive_team1());
        h.teamTwoName.setText(point.getLive_team2());
        h.teamAName.setText(point.getTeam_a());
        h.teamBName.setText(point.getTeam_b());
        h.scoreOne.setText(point.getLive_re1());
        h.scoreTwo.setText(point.getLive_re2());
        h.dateText.setText(point.getDate_created());

        // Logs the raw status on every bind, including values that reach the default branch.
        LogHub.info("STATUSIS: " + point.getPrediction_status());

        // getPrediction_status() must not be null, because a String switch on null throws
        // NullPointerException. Matching is exact and case-sensitive. Any other status restores the
        // card's own background.
        switch (point.getPrediction_status()) {
            case "success":
                // setBackgroundColor replaces the card's drawable with a plain color, which is why
                // the default branch restores the saved drawable instead of just setting a color.
                h.card.setBackgroundColor(context.getResources().getColor(R.color.green_for_limits));
                break;
            case "fail":
                h.card.setBackgroundColor(context.getResources().getColor(R.color.red_for_limits));
                break;
            case "almost":
                h.card.setBackgroundColor(context.getResources().getColor(R.color.orange_for_limits));
                break;
            default:
                // Uses the drawable saved in onCreateViewHolder; the card's own view id serves as
                // the tag key.
                h.card.setBackground((Drawable) h.card.getTag(R.id.card_users_limits));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_points, parent, false);
        UserPointsViewHolder holder = new UserPointsViewHolder(itemView);
        // The card's own background, which a row with no matching status gets back.
        holder.card.setTag(R.id.card_users_limits, holder.card.getBackground());
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any running view animation when the card leaves the screen, so it isn't carried
        // over on reuse.
        super.onViewDetachedFromWindow((UserPointsViewHolder) holder);
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
            // not a problem
        }
    }
}
