/*
 * Tells DiffUtil how to compare StatisticsTypeModel rows: two rows are the same item only when
 * they are the same instance, and have the same contents when they are equal.
 */
package app.matches.statistics;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;

public final class StatisticsTypeDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      StatisticsTypeModel oldModel = (StatisticsTypeModel)oldItem;
      StatisticsTypeModel newModel = (StatisticsTypeModel)newItem;
      Intrinsics.checkNotNullParameter(oldModel, "oldItem");
      Intrinsics.checkNotNullParameter(newModel, "newItem");
      // Intrinsics.areEqual is a null-safe equals, so content changes follow the model's equals.
      return Intrinsics.areEqual(oldModel, newModel);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      StatisticsTypeModel oldModel = (StatisticsTypeModel)oldItem;
      StatisticsTypeModel newModel = (StatisticsTypeModel)newItem;
      Intrinsics.checkNotNullParameter(oldModel, "oldItem");
      Intrinsics.checkNotNullParameter(newModel, "newItem");
      // Identity comparison means a newly built list of equal models counts as all new items, so
      // rows are replaced rather than matched.
      return oldModel == newModel;
   }
}
