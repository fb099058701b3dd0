/*
 * Turns a user-id response into UserCallback calls. A Success whose body has status true goes to
 * onUser; any other Success, a Failure or a Loading goes to onCode(1); an exception during
 * handling goes to onCode(2). Loading also shows a toast with the internet error text, using the
 * ApiRepository's context.
 */
package app.firebase;

import android.content.Context;

import app.feed.callbacks.UserCallback;
import app.log.LogHub;
import app.network.connectivity.Resource;
import app.util.ToastHelper;
import app.util.Layouts;

import kotlin.jvm.internal.Intrinsics;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject;

public final class UserIdResponseCallback extends ResponseCallback<ResultModelBase<UserIdObject>> {
    public final UserCallback callback;
    /**
     * This is the same ApiRepository the superclass holds, kept here under its own name so its
     * context can be reached.
     */
    public final ApiRepository networkHelper2;


    public UserIdResponseCallback(ApiRepository networkHelper2, UserCallback callback) {
        super(networkHelper2);
        this.networkHelper2 = networkHelper2;
        this.callback = callback;

    }

    @Override
    public void handleResponse(Resource<ResultModelBase<UserIdObject>> responseTypeBase) {

        Intrinsics.checkNotNullParameter(responseTypeBase, "responseTypeBase");
        try {
            if (responseTypeBase instanceof Resource.Success) {
                ResultModelBase resultModel = ((Resource.Success<ResultModelBase<UserIdObject>>) responseTypeBase).value;
                // A null body and a false status are both reported as code 1.
                if (resultModel != null && resultModel.isStatus()) {
                    UserCallback userCallback = callback;
                    Object value = ((Resource.Success<ResultModelBase<UserIdObject>>) responseTypeBase).value;
                    Intrinsics.checkNotNull(value);
                    userCallback.onUser((ResultModelBase) value);
                } else {
                    callback.onCode(1);
                }
            } else if (responseTypeBase instanceof Resource.Failure) {
                callback.onCode(1);
            } else if (responseTypeBase instanceof Resource.Loading) {
                Context context = networkHelper2.context;
                // The text comes from the string resource internet_error_description, resolved
                // through the ApiRepository's context.
                ToastHelper.showToast(context, context.getResources().getString(R.string.internet_error_description), 1);
                callback.onCode(1);
            }
        } catch (Exception e) {
            // Code 2 is sent only after an exception, including one thrown by onUser itself, in
            // which case onCode runs after onUser has failed.
            callback.onCode(2);
            LogHub.info(Layouts.appendMessage(e, new StringBuilder().append("ERRORINLIKESERVER: ")));
        }


    }
}
