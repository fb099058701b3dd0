/*
 * Jumps the main screen to today. It writes appUtils' today date into viewModel.currentDate, calls
 * onDateChanged, shows the date in dateText and reloads matches for it. Failures are printed, not
 * rethrown.
 */
package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class DayMatchesClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public DayMatchesClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      try {
         timber.log.Timber.d("DAYMATCHESSSS");
         String today = fragment.appUtils.getTodayDate();
         try {
            // The view model is updated first because every following step reads currentDate back
            // from it.
            fragment.viewModel.currentDate = today;
            fragment.onDateChanged();
            fragment.dateText.setText(fragment.viewModel.currentDate);
            fragment.loadMatches(fragment.viewModel.currentDate, false);
         } catch (Exception e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
