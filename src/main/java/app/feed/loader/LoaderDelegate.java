/*
 * Footer Delegate that inflates a fixed layout resource into a plain LoaderHolder. Binding does
 * nothing, so the row shows the same static content at every position.
 */
package app.feed.loader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.paging.footer.Delegate;

public class LoaderDelegate implements Delegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(2131558565, parent, false);
        return new LoaderHolder(v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
