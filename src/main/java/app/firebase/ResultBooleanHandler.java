/*
 * Reduces a Resource holding a ResultModelBase<Boolean> to one Boolean posted to the
 * MutableLiveData. TRUE is posted only for a Success whose model is non-null and reports isStatus
 * true. A Resource of any type other than the three checked posts nothing.
 */
package app.firebase;

import android.content.Context;

import app.network.connectivity.Resource;
import app.util.ToastHelper;
import androidx.lifecycle.MutableLiveData;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class ResultBooleanHandler extends ResponseCallback<ResultModelBase<Boolean>> {
    /**
     * This reference is kept separately from the superclass so the Loading branch can reach the
     * repository's context.
     */
    public final ApiRepository serviceContext;
    public final MutableLiveData callback;

    public ResultBooleanHandler(ApiRepository serviceContext, MutableLiveData callback) {
        super(serviceContext);
        this.serviceContext = serviceContext;
        this.callback = callback;
    }

    @Override
    public void handleResponse(Resource<ResultModelBase<Boolean>> responseTypeBase) {
        // A Success with a null model or false status passes FALSE. Failure passes
        // FALSE, and Loading also passes FALSE after the a0.a.a.A call with a string resource.
        if (responseTypeBase instanceof Resource.Success) {
            ResultModelBase<Boolean> model = (ResultModelBase<Boolean>)
                    ((Resource.Success) responseTypeBase).value;
            // Only isStatus decides the result; the Boolean carried inside the model is never
            // read.
            if (model != null && model.isStatus()) {
                callback.postValue(Boolean.TRUE);
            } else {
                callback.postValue(Boolean.FALSE);
            }
        } else if (responseTypeBase instanceof Resource.Failure) {
            callback.postValue(Boolean.FALSE);
        } else if (responseTypeBase instanceof Resource.Loading) {
            Context appContext = this.serviceContext.context;
            // The toast text is loaded from the app's resources by numeric id, using the
            // repository's context.
            ToastHelper.showToast(
                    appContext,
                    appContext.getResources().getString(2131952115),
                    1
            );
            callback.postValue(Boolean.FALSE);
        }
    }
}
