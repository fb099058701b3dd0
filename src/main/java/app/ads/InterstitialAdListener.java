package app.ads;

import android.app.Activity;

import r.i.b.d.a.n;

public    class InterstitialAdListener extends r.i.b.d.a.i0.b{

    public final Activity activity;

    public InterstitialAdListener(AdManager AdManager, Activity activity) {

        this.activity = activity;
    }

    /**
     * A load failure is ignored and nothing is retried.
     */
    @Override
    public void a(n adError) {

    }

    @Override
    public void b(Object o) {

        // The cast throws ClassCastException if the loaded object is of any other type.
        r.i.b.d.a.i0.a interstitialAd = (r.i.b.d.a.i0.a) o;
        Activity activity1 = activity;

        // On a destroyed activity the ad is not shown and this reference is dropped.
        if (activity1 != null && !activity1.isDestroyed()) {
            interstitialAd.show(activity);
        }

    }


}
