/*
 * Shows a list of search strings in a RecyclerView, with null entries standing in for native ad
 * rows. getItemViewType maps null to the ad type and any string to the text type.
 * onCreateViewHolder inflates a matching TextViewHolder or NativeAdViewHolder. onBindViewHolder
 * fills text rows, putting a RemoveItemListener on the container and a SelectItemListener on the
 * whole row. Both listeners read items and itemListener back from this adapter, so removal changes
 * this list in place.
 */
package app.search.results;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.log.LogHub;

public class SearchResultsAdapter extends RecyclerView.Adapter {
    private static final int TEXT_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    public app.ads.NativeAdViewHolder adViewHolder;
    public app.ads.AdManager adConfig;
    public androidx.lifecycle.LifecycleOwner adLoader;
    public android.content.Context context;
    /**
     * A null entry marks an ad slot and a non-null entry is search text. RemoveItemListener
     * deletes entries from this same list.
     */
    public java.util.List<String> items;
    public app.search.results.SearchResultsAdapter.ItemListener itemListener;
    public boolean showAds;

    public SearchResultsAdapter(android.content.Context context, androidx.lifecycle.LifecycleOwner adLoader, boolean showAds, app.ads.AdManager adConfig, java.util.List<String> items, app.search.results.SearchResultsAdapter.ItemListener itemListener) {
        this.context = context;
        this.adLoader = adLoader;
        this.showAds = showAds;
        this.adConfig = adConfig;
        this.items = items;
        this.itemListener = itemListener;
        return;
    }

    @Override
    public int getItemCount()
    {
        LogHub.info(new StringBuilder("THESIZEIS: ").append(this.items.size()).toString());
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry gives type 1 (ad) and any other entry gives type 0 (text). For example,
        // ["a", null, "b"] gives 0, 1, 0.
        int viewType = UNIFIED_NATIVE_AD_VIEW_TYPE;
        if (items.get(position) == null)
        {
            return viewType;
        }

        return TEXT_VIEW_TYPE;
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, so a row's id shifts whenever an earlier row is removed.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        // The type and the text come from the holder's adapter position, not from the parameter i.
        // The value of i is only handed to RemoveItemListener.
        int viewType = getItemViewType(holder.getAdapterPosition());
        switch (viewType)
        {
            case TEXT_VIEW_TYPE:
                TextViewHolder holder0 = (TextViewHolder) holder;
                holder0.title.setText((CharSequence) this.items.get(holder.getAdapterPosition()));

                // A tap on the container removes the entry. A tap elsewhere on the row posts it as
                // the selected search.
                holder0.container.setOnClickListener(new app.search.results.RemoveItemListener(this, holder, i));
                holder0.itemView.setOnClickListener(new app.search.results.SelectItemListener(this, holder));
                break;
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                LogHub.info("UNIFIED_NATIVE_AD_VIEW_TYPE: 3");
                if (this.showAds)
                {
                    // Loading is scheduled only while the bound ad holder reports adsLoaded as
                    // false. It is skipped when showAds is off.
                    app.ads.NativeAdViewHolder adHolder = (app.ads.NativeAdViewHolder) holder;
                    if (!adHolder.adsLoaded)
                    {
                        LogHub.info("UNIFIED_NATIVE_AD_VIEW_TYPE: 4");
                        adHolder.scheduleLoad();
                    }
                }

                break;

        }
        return;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new app.search.results.TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558712, parent, false));
            case 1:
                LogHub.info("UNIFIED_NATIVE_AD_VIEW_TYPE: 5");
                android.view.View view = LayoutInflater.from(parent.getContext()).inflate(2131558460, parent, false);
                // Each ad row gets its own holder; the field keeps the most recently created one.
                this.adViewHolder = new app.ads.NativeAdViewHolder(this.context, this.adLoader, view, this.adConfig);

                return this.adViewHolder;
            default:
                // Any other view type gets null. getItemViewType only produces 0 and 1.
                return null;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any animation still running on a row that leaves the window, and ignores any
        // failure in doing so.
        super.onViewDetachedFromWindow(holder);
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
        return;
    }

    /**
     * Declares no methods. RemoveItemListener casts the stored listener to SearchMostFragment in
     * order to save searches.
     */
    public interface ItemListener {
    }
}
