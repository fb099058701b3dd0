/*
 * Bare ViewHolder that wraps an inflated view, with no fields or binding logic.
 */
package app.feed.loader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoaderHolder extends RecyclerView.ViewHolder {
    public LoaderHolder(View view) {
        super(view);
    }
}
