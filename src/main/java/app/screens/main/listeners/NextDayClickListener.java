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
         MatchesStateViewModel state = fragment.matchesState;
         // Mirror of PreviousDayClickListener with a +1 shift. The new date is stored before
         // onDateChanged, the label update and the reload.
         state.selectedDate = fragment.shiftDate(state.selectedDate, 1);
         fragment.onDateChanged();
         fragment.dateText.setText(fragment.matchesState.selectedDate);
         fragment.loadMatches(fragment.matchesState.selectedDate, false);
      } catch (Exception e) {
      }
   }
}
