/*
 * Holds the title text view and the container frame of one search row, found by resource id.
 * SearchResultsAdapter sets the title and puts the removal listener on the container. Its own
 * onClick does nothing.
 */
package app.search.results;

import androidx.recyclerview.widget.RecyclerView;

public class TextViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
    public android.widget.FrameLayout container;
    public android.widget.TextView title;

    public TextViewHolder(android.view.View view) {
        super(view);
        this.title = ((android.widget.TextView) view.findViewById(2131363279));
        this.container = ((android.widget.FrameLayout) view.findViewById(2131362337));
        return;
    }

    @Override
    public void onClick(android.view.View view) {
        return;
    }
}
