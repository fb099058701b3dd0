package app.matches.statistics;

import androidx.recyclerview.widget.RecyclerView;

import h0.t.c.m;

import app.ui.binding.StatisticsBinding;

/**
 * Holds the binding so binding code can reach the row's views.
 */
public final class StatisticsTypeViewHolder extends RecyclerView.ViewHolder {
   public final StatisticsBinding binding;

   public StatisticsTypeViewHolder(StatisticsBinding binding) {
      m.e(binding, "binding");
      super(binding.f);
      this.binding = binding;
   }
}
