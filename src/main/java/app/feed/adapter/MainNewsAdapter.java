/*
 * Drives a news RecyclerView that mixes three row kinds: an optional header that hosts a fragment,
 * native ad rows marked by null list entries, and ordinary news rows. getItemViewType picks the
 * kind, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it by casting to
 * that holder class. News rows get text, a Glide thumbnail and a click listener, ad rows may start
 * a load, and the header posts an EventBus message naming its container view.
 */
package app.feed.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.ads.AdManager;
import app.ads.NativeAdViewHolder;
import app.log.LogHub;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragmentObject;

public class MainNewsAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows: a null entry becomes a native ad row, and with hasHeader set the entry at
     * index 0 is shown as the header instead of as news.
     */
    public List<NewsObject> newsList;
    public Activity activity;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    /**
     * When false, ad rows are still created and shown but are never asked to load.
     */
    public boolean adsEnabled;
    public AdManager adConfig;
    public RequestManager glide;
    /**
     * getItemCount adds no slot for the header, so the header takes the place of the first list
     * entry.
     */
    public boolean hasHeader;
    public boolean displayNestedItem;
    public boolean showLoadingItem;
    /**
     * The most recently created ad holder. Each ad row gets its own holder.
     */
    public NativeAdViewHolder adHolder;

    public MainNewsAdapter(Context context, Activity activity,LifecycleOwner lifecycleOwner, List<NewsObject> newsList, boolean adsEnabled, AdManager adConfig, RequestManager glide,boolean hasHeader) {
        this.context = context;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.adsEnabled = adsEnabled;
        this.newsList = newsList;
        this.adConfig = adConfig;
        this.glide = glide;
        this.hasHeader = hasHeader;
    }

    /**
     * Logs the item's id and its like and dislike counts, then asks the hosting activity, cast to
     * MainActivity, to open the detail screen; an exception from that call is caught and dropped.
     */
    public final void openNews(RecyclerView.ViewHolder holder, int position, NewsObject newsObject) {
        try {
            LogHub.info("THEIDOFNEWS: " + newsObject.getID());
            LogHub.info("THEIDOFNEWS2: " + newsObject.getLikeNum());
            LogHub.info("THEIDOFNEWS3: " + newsObject.getDislikeNum());
        } catch (Exception e1) {
            LogHub.info("ERRORNOWININTENT: "+e1.getMessage());
             if(e1.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")){
                 openNews(holder,position,newsObject);
             }
             return;
        }

        try {
            ((MainActivity)activity).openNewsDetail(newsObject,false,0,false);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return this.newsList.size();
    }



    /**
     * Example: with hasHeader true, position 0 gives 2 even if its entry is null; a null entry at
     * position 3 gives 1; any other entry gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        // 2: header, 1: native ad (null item), 0: news item
        if (hasHeader && position == 0) {
            return 2;
        }
        if (newsList.get(position) == null) {

            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogHub.info("CALLonBindViewHolderNews: "+position);
        NewsObject newsObject = this.newsList.get(position);
        // Each case casts holder to the class onCreateViewHolder made for the same type, so the
        // two switches must stay in step.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: // native ad
                LogHub.info("UNIFIED_NATIVE_AD_VIEW_TYPE: 3");
                // Each ad row has its own holder, so this flag covers only this row. A load is
                // scheduled only while ads are enabled and nothing has loaded yet.
                NativeAdViewHolder adRow = (NativeAdViewHolder) holder;
                if(adsEnabled && !adRow.adsLoaded){
                    LogHub.info("UNIFIED_NATIVE_AD_VIEW_TYPE: 4");
                    adRow.scheduleLoad();
                }

                break;
            case 0: // news item
                // An exception anywhere in binding a news row is caught, so that row may be left
                // partly bound while the rest of the list keeps drawing.
                try {
                ((NewsItemViewHolder)holder).title.setText(newsObject.getPostTitle());
                ((NewsItemViewHolder)holder).subtitle.setText(newsObject.getPostDate());


                    try {
                        LogHub.info("URLLLLLLLLLLLLL2: "+newsObject.getImageThumb());
                        // The thumbnail load keeps memory caching on, centre-crops and skips the
                        // fade; one resource serves as both placeholder and error image, and
                        // ImageLoadListener receives the outcome.
                        glide.load(newsObject.getImageThumb())
                                .skipMemoryCache(false)
                                .centerCrop()
                                .dontAnimate()
                                .apply(new RequestOptions().placeholder(2131231116).error(2131231116))
                                .listener(new ImageLoadListener(this))
                                .into(((NewsItemViewHolder)holder).thumbnail);

                    }catch(Exception e){
                        e.printStackTrace();
                    }

                // setTransitionName exists only from API 21; the name is "tr" plus the position,
                // e.g. "tr4", so each row's name is distinct.
                if (Build.VERSION.SDK_INT >= 21)
                    ((NewsItemViewHolder)holder).thumbnail.setTransitionName("tr" + position);


                holder.itemView.setOnClickListener(new AdapterItemClickListener(this,position,holder));
                }catch (Exception e){

                }


                break;
            case 2: // header
                try {
                    LogHub.info("Display Fragment");

                    // This is posted on every bind of the header and tells the receiver, by view
                    // id, which container should hold the fragment; a missing container skips the
                    // post.
                    if(((ContainerViewHolder)holder).container!=null){
                        EventBus.getDefault().post(new MessageReplaceItemWithFragment(
                                new MessageReplaceItemWithFragmentObject(((ContainerViewHolder)holder).container.getId())));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v = null;
         LogHub.info("NewsviewType: " + viewType);

        switch (viewType) {
            case 1: // native ad
                LogHub.info("UNIFIED_NATIVE_AD_VIEW_TYPE: 5");
                 // attachToRoot is false in all three cases because RecyclerView attaches the row
                 // view itself.
                 v = LayoutInflater.from(viewGroup.getContext()).inflate(2131558455, viewGroup, false);
                // Each ad row gets its own holder around its own inflated view.
                adHolder= new NativeAdViewHolder(context,lifecycleOwner,v,adConfig);

                viewHolder =  adHolder;


                break;
            case 0: // news item

                v = Layouts.inflate(viewGroup,2131558681,viewGroup,false);
                viewHolder = new NewsItemViewHolder(v);
                break;
            case 2: // header
                View ll = Layouts.inflate(viewGroup, 2131558663, viewGroup, false);
                viewHolder = new ContainerViewHolder(ll);
                break;
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Stops any running animation on a row leaving the screen, so it does not carry on
            // into the view's next use.
            holder.itemView.clearAnimation();
        }
        catch (Exception e) {
        }
    }

    @Override
    public long getItemId(int index) {

        // The id is the position, so it follows the slot and not the item; RecyclerView reads
        // these ids only when stable ids are enabled.
        return index;
    }
}
