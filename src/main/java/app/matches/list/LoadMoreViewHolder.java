/*
 * View holder for the list's load-more row, which keeps a reference to the row's button.
 */
package app.matches.list;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public Button loadMoreButton;

    public LoadMoreViewHolder(View view) {
        super(view);
        // The button is found by a raw resource id, so it is null if the inflated layout lacks
        // that id.
        this.loadMoreButton = view.findViewById(2131362041);
        CircularProgressBar circularProgressBar = view.findViewById(2131362875);
    }
}
