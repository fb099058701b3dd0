/*
 * Click handler that makes the follow screen's host activity go back; any exception raised along
 * the way is caught and ignored.
 */
package app.country.follow;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;

public class BackClickListener implements View.OnClickListener {
   public final CountryFollowActivity activity;

   @Override
   public void onClick(View v) {
      // CountryFollowActivity is a Fragment subclass, so getActivity() gives the hosting Activity.
      Fragment fragment = this.activity;
      try {
         fragment.getActivity().onBackPressed();
      } catch (Exception ignored) {
      }
   }

   public BackClickListener(CountryFollowActivity activity) {
      this.activity = activity;
   }
}
