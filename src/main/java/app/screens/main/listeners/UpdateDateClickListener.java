/*
 * Redisplays the main fragment's current date and reloads matches for it without changing the
 * date, unlike the next, previous and today listeners. Any exception is swallowed.
 */
package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class UpdateDateClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public UpdateDateClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      try {
         fragment.dateText.setText(fragment.viewModel.currentDate);
         fragment.loadMatches(fragment.viewModel.currentDate, false);
      } catch (Exception e) {
      }
   }
}
