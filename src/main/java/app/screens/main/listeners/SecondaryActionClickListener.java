/*
 * Click handler that forwards each click to openSearch on its MainFragment, the same action as
 * MainActionClickListener.
 */
package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class SecondaryActionClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public SecondaryActionClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      fragment.openSearch();
   }
}
