/*
 * Callback that receives either a wrapped user-id result object or, separately, an integer code.
 */
package app.feed.callbacks;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject;

public interface UserCallback {
    void onUser(ResultModelBase<UserIdObject> userObject);

    void onCode(int code);
}
