package app.lineup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding it was built from, for later access through the holder.
 */
public final class LineupViewHolder extends RecyclerView.a0_2 {
    public final ViewDataBinding binding;

    public LineupViewHolder(ViewDataBinding binding) {
        super(binding.f);
        this.binding = binding;
    }
}
