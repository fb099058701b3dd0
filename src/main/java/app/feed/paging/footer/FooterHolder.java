/*
 * Plain ViewHolder for the default footer; the delegate argument is accepted but not stored.
 */
package app.feed.paging.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FooterHolder extends RecyclerView.ViewHolder {
    public FooterHolder(DefaultDelegate footerDelegate, View view) {
        super(view);
    }
}
