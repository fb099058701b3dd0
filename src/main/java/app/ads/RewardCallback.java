package app.ads;

import r.i.b.d.a.t;

/**
 * Holds no state; the loader argument is not kept.
 */
public class RewardCallback implements t {

    public RewardCallback(AdManager.VideoAdLoader videoAdLoader) {
    }


}
