package app.matches.statistics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import h0.t.c.m;

import app.ui.binding.StatisticsBinding;
import app.ui.binding.StatisticsProgressBinding;

import x.y.b.d1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;

public final class StatisticsTypeAdapter extends d1 {
   /**
    * A single static instance is shared by every adapter.
    */
   public static final StatisticsTypeDiffCallback DIFF_CALLBACK = new StatisticsTypeDiffCallback();

   public StatisticsTypeAdapter() {
      super(DIFF_CALLBACK);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      m.e(holder, "holder");
      // The cast assumes every holder comes from onCreateViewHolder below.
      StatisticsTypeViewHolder viewHolder = (StatisticsTypeViewHolder)holder;
      StatisticsTypeModel model = (StatisticsTypeModel)this.a_4.f.get(position);
      ((StatisticsProgressBinding)viewHolder.binding).setStatistics(model);
      viewHolder.binding.e();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      m.e(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView attaches the row itself.
      StatisticsBinding binding = StatisticsBinding.inflate(inflater, parent, false);
      m.d(binding, "RowStatisticsTypeBinding\u2026tInflater, parent, false)");
      return (RecyclerView.ViewHolder)(new StatisticsTypeViewHolder(binding));
   }
}
