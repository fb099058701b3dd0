/*
 * Moves the main screen one day back, mirroring NextDayClickListener with an offset of -1. The
 * view model's date is replaced first, and then onDateChanged, the date text and loadMatches all
 * read it. Any exception is swallowed partway.
 */
package app.screens.main.listeners;

import app.viewmodel.MatchesStateViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class PreviousDayClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public PreviousDayClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      try {
         MatchesStateViewModel state = fragment.viewModel;
         state.currentDate = fragment.shiftDate(state.currentDate, -1);
         fragment.onDateChanged();
         fragment.dateText.setText(fragment.viewModel.currentDate);
         fragment.loadMatches(fragment.viewModel.currentDate, false);
      } catch (Exception e) {
      }
   }
}
