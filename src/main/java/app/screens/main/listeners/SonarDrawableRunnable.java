/*
 * Gives the main fragment's loading view a SonarDrawable background. The drawable is built from
 * two four-entry float arrays, the mainColor resource color and the fragment's sonarColor. The
 * fragment is reached through a MainFragment.SonarInitializer holder. If any step throws, such as
 * the color lookup with no context, the exception is dropped and the background stays as it was.
 */
package app.screens.main.listeners;

import app.content.SonarDrawable;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public class SonarDrawableRunnable implements Runnable {

    public final MainFragment.SonarInitializer holder;

    public SonarDrawableRunnable(MainFragment.SonarInitializer holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            timber.log.Timber.d("setSonarDrawable");

            // The first array rises from 0.18 to 1.0 while the second falls from 0.5 to 0.1. Both
            // are passed to SonarDrawable in this order.
            float[] floatArray = new float[] {0.18F, 0.39F, 0.68F, 1.0F};
            float[] floatArray2 = new float[] {0.5F, 0.3F, 0.2F, 0.1F};
            SonarDrawable drawable = new SonarDrawable(
                floatArray,
                floatArray2,
                androidx.core.content.ContextCompat.getColor(holder.fragment.getContext(), R.color.mainColor),
                holder.fragment.sonarColor
            );

            holder.fragment.loadingView.setBackground(drawable);
        } catch (Exception e) {

        }
    }


}
