/*
 * Moves the main screen one day forward. shiftDate(currentDate, 1) replaces the view model's date,
 * and then onDateChanged, the date text and loadMatches all use the new value. Any exception is
 * swallowed, and steps that already ran stay applied.
 */
package app.screens.main.listeners;

import app.viewmodel.MatchesStateViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class NextDayClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public NextDayClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      try {
         MatchesStateViewModel state = fragment.viewModel;
         state.currentDate = fragment.shiftDate(state.currentDate, 1);
         fragment.onDateChanged();
         fragment.dateText.setText(fragment.viewModel.currentDate);
         fragment.loadMatches(fragment.viewModel.currentDate, false);
      } catch (Exception e) {
      }
   }
}
