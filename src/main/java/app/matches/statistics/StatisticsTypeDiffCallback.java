package app.matches.statistics;

import h0.t.c.m;

import x.y.b.b0_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;

/**
 * Compares rows two ways: a() checks with m.a, b() checks reference identity only.
 */
public final class StatisticsTypeDiffCallback extends b0_2 {
   @Override
   public boolean a(Object oldItem, Object newItem) {
      StatisticsTypeModel oldModel = (StatisticsTypeModel)oldItem;
      StatisticsTypeModel newModel = (StatisticsTypeModel)newItem;
      m.e(oldModel, "oldItem");
      m.e(newModel, "newItem");
      return m.a(oldModel, newModel);
   }

   @Override
   public boolean b(Object oldItem, Object newItem) {
      StatisticsTypeModel oldModel = (StatisticsTypeModel)oldItem;
      StatisticsTypeModel newModel = (StatisticsTypeModel)newItem;
      m.e(oldModel, "oldItem");
      m.e(newModel, "newItem");
      // Two distinct but equal objects return false here.
      return oldModel == newModel;
   }
}
