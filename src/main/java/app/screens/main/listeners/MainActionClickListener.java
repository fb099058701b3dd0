/*
 * Click handler that forwards each click to openSearch on the MainFragment it was built with, the
 * same action as SecondaryActionClickListener.
 */
package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class MainActionClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public MainActionClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      fragment.openSearch();
   }
}
