/*
 * Retrofit callback that posts the String body for a successful response and null for a network
 * failure or a non-2xx status. Because both cases post null, observers cannot tell them apart by
 * value.
 */
package app.firebase;

import androidx.lifecycle.MutableLiveData;

public final class StringResponseCallback implements retrofit2.Callback<String> {
    public final MutableLiveData callback;

    public StringResponseCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(retrofit2.Call<String> call, Throwable t) {
        callback.postValue(null);
    }

    @Override
    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        if (response.isSuccessful()) {
            // Even on success the body can be null, for example on a 204 response, and null is
            // then posted.
            callback.postValue(response.body());
        } else {
            callback.postValue(null);
        }
    }
}
