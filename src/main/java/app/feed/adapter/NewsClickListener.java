/*
 * Click handler for the trending header card. It opens the detail screen of the news item captured
 * at bind time through AllNewsFragment.openNewsDetails.
 */
package app.feed.adapter;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class NewsClickListener implements View.OnClickListener {

    public final AllNewsFragment fragment;
    public final NewsObject news;

    public NewsClickListener(AllNewsFragment fragment, NewsObject news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public void onClick(View view) {
        fragment.openNewsDetails(news);
    }
}
