/*
 * Binds a single-type list of news rows, each showing a title and a thumbnail, and opens the
 * detail screen when a row is tapped. Binding loads a thumbnail bitmap through Glide's submit()
 * without a view target. ThumbnailListener2 and ThumbnailRunnable then bring that bitmap to the
 * main thread and use it as the placeholder while the full image loads into the row.
 */
package app.feed.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import app.log.LogHub;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class NewsListAdapter extends RecyclerView.Adapter {


    public Activity activity;

    public RequestManager glide;

    public List<NewsObject> newsList;

    public NewsListAdapter(Activity activity, List<NewsObject> newsList, boolean flag, RequestManager glide) {
        this.activity = activity;
        this.newsList = newsList;
        this.glide = glide;
    }


    /**
     * Follows the same flow as MainNewsAdapter.openNews: it logs the id and counts, then hands the
     * item to MainActivity's detail screen and drops any exception from that call.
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

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        NewsObject news = this.newsList.get(index);
        newsViewHolder.title.setText(news.getPostTitle());

        try {
          // submit() binds the result to no view, so nothing is drawn here; the bitmap reaches the
          // row only through the ThumbnailListener2 callback.
          glide.asBitmap().load(news.getImageThumb())
                    .skipMemoryCache(false)
                    .centerCrop()
                    .dontAnimate()
                    .listener(new ThumbnailListener2(this, news, newsViewHolder))
                    .submit();
        } catch (Exception e) {

        }
        if (Build.VERSION.SDK_INT >= 21) {
            // The name is "tr" plus the index, e.g. "tr2", and setTransitionName exists only from
            // API 21.
            newsViewHolder.thumb.setTransitionName("tr" + index);
        }

        newsViewHolder.itemView.setOnClickListener(new TrendingClickListener(this, index, newsViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view= Layouts.inflate(parent,2131558689,parent,false);
        return new NewsViewHolder(view);
    }




}
