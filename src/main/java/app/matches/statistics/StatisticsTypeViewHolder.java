/*
 * Row holder that keeps the inflated StatisticsBinding and uses its root as the item view, so the
 * adapter can rebind it.
 */
package app.matches.statistics;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.StatisticsBinding;

public final class StatisticsTypeViewHolder extends RecyclerView.ViewHolder {
   public final StatisticsBinding binding;

   public StatisticsTypeViewHolder(StatisticsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
