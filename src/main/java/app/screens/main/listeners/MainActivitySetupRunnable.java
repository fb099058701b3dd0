/*
 * Finishes main-activity setup when run. It finds the drawer layout, chooses how the tutorial
 * overlay looks from two stored preference flags, and then registers a back-stack listener. The
 * tutorial step reads activity.viewModel2.screenData.teamData.prefs, so that chain must be ready
 * before run is called. Any exception in the tutorial step is printed and skipped, so the drawer
 * lookup before it and the listener registration after it still happen.
 */
package app.screens.main.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class MainActivitySetupRunnable implements Runnable {

   public final MainActivity activity;

   public MainActivitySetupRunnable(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      activity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

      try {
         activity.tutorialContainer = (LinearLayout) activity.findViewById(R.id.containerTutorial);
         // firstTime14 defaults to true, so with no stored value the full tutorial shows with its
         // title hidden. ShouldDisplaySettingTutorial, which defaults to false, is checked only
         // when firstTime14 is false.
         boolean prompt = activity.viewModel2.screenData.teamData.prefs.getBoolean("firstTime14", true);
         if (prompt) {
            activity.bindViews();
            activity.tutorialContainer.setVisibility(View.VISIBLE);
            activity.tutorialTitle.setVisibility(View.GONE);
         } else if (activity.viewModel2.screenData.teamData.prefs.getBoolean("ShouldDisplaySettingTutorial", false)) {
            activity.bindViews();
            activity.tutorialContainer.setVisibility(View.VISIBLE);
            // This branch gives the overlay its settings-step look: a close label, a yellow half
            // circle sized dimen_22, and a green half circle sized dimen_32 offset by dimen_88.
            // TutorialClickListener applies the same look after its settings click.
            activity.tutorialButton.setText(activity.getResources().getString(R.string.close));
            activity.tutorialOverlayTop.setBackground(activity.getResources().getDrawable(R.drawable.half_yellow_circle));
            activity.tutorialOverlayBottom.setBackground(activity.getResources().getDrawable(R.drawable.half_green_circle));
            activity.tutorialOverlayTop.setLayoutParams(new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.dimen_22), (int) activity.getResources().getDimension(R.dimen.dimen_22)));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.dimen_32), (int) activity.getResources().getDimension(R.dimen.dimen_32));
            layoutParams.setMarginStart((int) activity.getResources().getDimension(R.dimen.dimen_88));
            activity.tutorialOverlayBottom.setLayoutParams(layoutParams);
         } else {
            // When neither flag calls for the tutorial, the container is hidden and detached from
            // its parent. The field still refers to the detached view.
            activity.tutorialContainer.setVisibility(View.GONE);
            ViewGroup parent = (ViewGroup) activity.tutorialContainer.getParent();
            parent.removeView(activity.tutorialContainer);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      FragmentManager manager = activity.getSupportFragmentManager();
      // The holder keeps this runnable so it can reach activity.updateFragmentLifecycle. Each call
      // to run registers another such listener.
      DrawerCallbackHolder holder = new DrawerCallbackHolder(this);
      manager.addOnBackStackChangedListener(holder);
   }
}
