/*
 * Adapts Retrofit callbacks to a single handleResponse(Resource) hook that subclasses implement.
 * onResponse wraps a successful non-null body in Resource.Success, after asking the ApiRepository
 * to show any server message. An unsuccessful status, a null body or any exception becomes
 * Resource.Failure. onFailure skips cancelled calls and otherwise launches an IO-dispatcher
 * coroutine that passes this callback and the throwable to
 * FailureCallbackContinuationKt.handleFailure.
 */
package app.firebase;

import app.log.LogHub;
import app.network.connectivity.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public abstract class ResponseCallback<T extends ResultModelBase<?>> implements Callback<T> {
    public final ApiRepository networkHelper;


    public ResponseCallback(ApiRepository networkHelper) {
        this.networkHelper = networkHelper;

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        LogHub.info("onFailure");
        // A cancelled call produces no resource, so subclasses get no call for it.
        if (!call.isCanceled()) {
            // A new CoroutineScope is made for each failure and is not stored anywhere.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FailureCallbackContinuationKt.handleFailure(this, t, continuation));
        }
    }

    @Override

    public void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            LogHub.info("onResponse " + response);
            if (response.isSuccessful()) {
                ResultModelBase body = response.body();
                // A successful response with a null body reaches handleResponse as a Failure, so
                // subclasses still get a call for it.
                if (body != null) {
                    Intrinsics.checkNotNullExpressionValue(body, "it");
                    LogHub.info("response.body " + body.getItems());
                    String user_message = body.getUser_message();
                    // Show the server message when either the localized or the English text is present
                    if (!(user_message == null || StringsKt.isBlank(user_message)) || !((user_message = body.getUser_message_en()) == null || StringsKt.isBlank(user_message))) {
                        String user_message2 = body.getUser_message();
                        String user_message_en = body.getUser_message_en();
                        String tag = ApiRepository.TAG;
                        // Both texts are passed even when only one of them is filled, so
                        // showUserMessage also receives the null or blank one.
                        this.networkHelper.showUserMessage(user_message2, user_message_en);
                    }
                    Resource.Success success = new Resource.Success<>();
                    // The body is stored whatever its status flag says; subclasses decide what a
                    // false status means.
                    success.value = body;
                    handleResponse(success);
                } else {
                    handleResponse(new Resource.Failure<>());
                }
            } else {
                handleResponse(new Resource.Failure<>());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // handleResponse(success) runs inside the try, so if a subclass throws there it is
            // called again, this time with a Failure.
            handleResponse(new Resource.Failure<>());
        }
    }

    /**
     * Receives a Success or Failure from onResponse, so implementations must accept both.
     */
    public abstract void handleResponse(Resource<T> responseTypeBase);
}
