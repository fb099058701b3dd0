/*
 * Shows StatisticsTypeModel rows in a RecyclerView and diffs list updates with one shared
 * StatisticsTypeDiffCallback. onCreateViewHolder inflates a StatisticsBinding for each row and
 * wraps it in a StatisticsTypeViewHolder. onBindViewHolder casts that binding to
 * StatisticsProgressBinding, sets the model and applies it at once.
 */
package app.matches.statistics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.StatisticsBinding;
import app.ui.binding.StatisticsProgressBinding;

import androidx.recyclerview.widget.ListAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;

public final class StatisticsTypeAdapter extends ListAdapter {
   public static final StatisticsTypeDiffCallback DIFF_CALLBACK = new StatisticsTypeDiffCallback();

   public StatisticsTypeAdapter() {
      super(DIFF_CALLBACK);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The cast holds because every holder comes from onCreateViewHolder, which builds only one
      // kind of holder.
      StatisticsTypeViewHolder viewHolder = (StatisticsTypeViewHolder)holder;
      StatisticsTypeModel model = (StatisticsTypeModel)getItem(position);
      ((StatisticsProgressBinding)viewHolder.binding).setStatistics(model);
      // Applying the bindings now rather than on the next frame keeps a recycled row from briefly
      // showing its previous model.
      viewHolder.binding.executePendingBindings();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false because the RecyclerView attaches the row itself.
      StatisticsBinding binding = StatisticsBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "RowStatisticsTypeBinding\u2026tInflater, parent, false)");
      return (RecyclerView.ViewHolder)(new StatisticsTypeViewHolder(binding));
   }
}
