/*
 * Adapts a league list for a RecyclerView that mixes league rows with native ad slots. A null
 * entry is an ad slot (view type 1) and any other entry is a league (view type 0). League rows get
 * a localized name, an optional Glide-loaded logo, a click listener that opens league details and
 * a slide-up animation. Ad rows get their own NativeAdViewHolder, which schedules loading only
 * when showAds is true. The list is held by reference, so any change to it must be followed by the
 * usual RecyclerView notify calls.
 */
package leagues.order.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AdManager;
import app.ads.NativeAdViewHolder;
import app.content.LocaleManager;
import app.viewmodel.LeagueOrderSaveViewModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import androidx.lifecycle.LifecycleOwner;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;

public class OrderLeaguesAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with LeagueItemClickListener, which indexes it by adapter position at click time, so
     * its contents must stay in step with what the adapter was last notified about.
     */
    public List<OrderLeagueObject> leagues;
    public LifecycleOwner eventSink;
    public boolean showAds;
    public int sportId;

    // Last AnimatedPosition
    public int lastAnimatedPosition = -1;

    // Ads
    public NativeAdViewHolder adHolder;
    /**
     * Handed to every NativeAdViewHolder built for an ad slot.
     */
    public AdManager adFactory;

    /**
     * isArabic() selects between league_name and league_name_en here and in
     * LeagueItemClickListener.
     */
    public LocaleManager languageHelper;
    public RequestManager imageRequests;
    public LeagueOrderSaveViewModel orderModel;
    public Activity activity;

    public OrderLeaguesAdapter(Context context, List<OrderLeagueObject> leagueObjects, LifecycleOwner eventSink, boolean showAds, AdManager adFactory, int sportId, LeagueOrderSaveViewModel orderModel, Activity activity, RequestManager imageRequests, LocaleManager languageHelper) {
        this.context = context;
        this.leagues = leagueObjects;
        this.eventSink = eventSink;
        this.showAds = showAds;
        this.adFactory = adFactory;
        this.sportId = sportId;
        this.orderModel = orderModel;
        this.activity = activity;
        this.imageRequests = imageRequests;
        this.languageHelper = languageHelper;
    }

    @Override
    public int getItemCount() {
        // Counts null ad slots too, so ads occupy indices in the same list as leagues.
        return leagues.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot; for example, [A, null, B] yields the types 0, 1, 0.
        if (leagues.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // These local values must match the ids produced by getItemViewType and handled in
        // onCreateViewHolder.
        final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
        final int LEAGUE_VIEW_TYPE = 0;

        switch (getItemViewType(position)) {
            case LEAGUE_VIEW_TYPE:
                OrderLeagueObject leagueObject = leagues.get(position);

                if (languageHelper.isArabic())
                    ((LeagueViewHolder) holder).name.setText(leagueObject.getLeague_name());
                else
                    ((LeagueViewHolder) holder).name.setText(leagueObject.getLeague_name_en());

                // Shows a logo only for a non-null string that is not the literal "null" and is
                // longer than two characters. Otherwise the view is set to GONE, so a recycled
                // holder that last showed a logo is hidden again.
                if (leagueObject.getDep_logo() != null && !leagueObject.getDep_logo().equals("null") && leagueObject.getDep_logo().length() > 2) {
                    LeagueViewHolder leagueHolder = (LeagueViewHolder) holder;
                    leagueHolder.logo.setVisibility(View.VISIBLE);
                    // The same resource id serves as both placeholder and error image, and
                    // skipMemoryCache(false) leaves Glide's memory cache in use.
                    imageRequests.load(leagueObject.getDep_logo()).skipMemoryCache(false).centerCrop().dontAnimate()
                            .apply(new RequestOptions().placeholder(2131231116).error(2131231116)).into(leagueHolder.logo);
                } else {
                    ((LeagueViewHolder) holder).logo.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind. It captures the holder rather than the
                // position and resolves the position when clicked.
                holder.itemView.setOnClickListener(new LeagueItemClickListener(this, holder));
                //Animation
                Animation animation = AnimationUtils.loadAnimation(context, (position > lastAnimatedPosition) ? R.anim.up_from_bottom : R.anim.none);
                holder.itemView.startAnimation(animation);
                lastAnimatedPosition = position;

                break;
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 3");
                // Each type-1 holder is created by onCreateViewHolder. Loading is scheduled
                // only while ads are enabled and not yet loaded.
                if (showAds && !((NativeAdViewHolder) holder).adsLoaded) {
                    timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 4");
                    ((NativeAdViewHolder) holder).scheduleLoad();

                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                // Type 0 inflates the league row layout into a LeagueViewHolder, the type
                // onBindViewHolder casts league rows to.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(melvitro.shoot.yalla.com.melvitro.R.layout.league_order_item, parent, false);
                return new LeagueViewHolder(v1);

            case 1:
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 5");
                View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.ad_unified,
                        parent, false);
                // Each type-1 creation gets its own ad holder; adHolder keeps the latest one.
                adHolder = new NativeAdViewHolder(context, eventSink, unifiedNativeLayoutView, adFactory);
                return adHolder;

            default:
                return null;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Stops any row animation still running as the view leaves the window. Exceptions here
            // are swallowed so detaching continues.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }
}
