package app.firebase;

import x.s.i0_2;

public final class StringResponseCallback implements n0.m<String> {
    public final i0_2 callback;

    public StringResponseCallback(i0_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(n0.j<String> call, Throwable t) {
        callback.j(null);
    }

    @Override
    public void onResponse(n0.j<String> call, n0.l1<String> response) {
        // Only when response.b() is true is response.b passed on. Failures and all other responses
        // pass null, so the receiver must handle null.
        if (response.b()) {
            callback.j(response.b);
        } else {
            callback.j(null);
        }
    }
}
