/*
 * Click handler bound to one MainFragment. Each click calls openMatchOrder on that fragment, with
 * no try around it, so any exception it throws propagates.
 */
package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class FragmentActionClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public FragmentActionClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      fragment.getChildFragmentManager();
      fragment.openMatchOrder();
   }
}
