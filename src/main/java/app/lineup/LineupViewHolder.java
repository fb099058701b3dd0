/*
 * RecyclerView holder that uses a data binding's root as its item view and keeps the binding.
 */
package app.lineup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LineupViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public LineupViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
