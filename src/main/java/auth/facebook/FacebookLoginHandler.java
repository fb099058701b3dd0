package auth.facebook;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.base.LoginBase;
import app.login.base.LoginTarget;
import app.viewmodel.UserAccountViewModel;

import r.g.e1;
import r.g.n1;
import r.g.o0_2;
import r.g.o1.h0_2;
import r.g.r1.j0_2;
import r.g.r1.o;
import r.g.s1.a0_2;
import r.g.s1.b0_2;
import r.g.s1.d0_2;
import r.g.s1.w_2;
import r.g.s1.z_2;
import r.g.t;
import r.g.x_2;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public class FacebookLoginHandler extends LoginBase {

    public static final String TAG = "c";
    public t callbackManager;
    public int attempts = 0;

    public FacebookLoginHandler(LoginActivity activity,Context context,
                                UserAccountViewModel state,
                                LoginTarget view) {



        super(context,view,state,activity);
        this.context = context;
        this.loginState = state;
        this.activity = activity;
        this.loginView = view;
    }

    public void startLogin() {
        // A fresh manager is made for each attempt. It must be an o, or the check after the
        // activity starts throws.
        callbackManager = new o();

        b0_2 loginManager = b0_2.a();

        Collection<String> permissions = Arrays.asList("email", "public_profile");
        j0_2 fragmentWrapper = new j0_2(activity);
        if (permissions != null) {
            for (String permission : permissions) {
                // Any permission that b0_2.b accepts aborts the whole login by throwing, before
                // any request is built.
                if (b0_2.b(permission)) {
                    throw new x_2(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission));
                }
            }
        }

        // The nonce must be non-empty and must not contain spaces
        String nonce = UUID.randomUUID().toString();
        // A UUID string is 36 characters of hex digits and hyphens, so it is never empty and has
        // no space.
        boolean validNonce = nonce.length() != 0 && h0.y.a.k(nonce, ' ', 0, false, 6) < 0;
        if (!validNonce) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        HashSet<String> requestedPermissions = permissions != null ? new HashSet<>(permissions) : new HashSet<>();
        // "openid" is always added to the caller's permissions, so this request carries email,
        // public_profile and openid. The set is copied into unmodifiable sets before it is passed
        // on.
        requestedPermissions.add("openid");
        Set<String> permissionSet = Collections.unmodifiableSet(requestedPermissions);
        LoginClient.Request request = new LoginClient.Request(loginManager.a_4, Collections.unmodifiableSet(new HashSet<>(permissionSet)),
                loginManager.b_3, loginManager.d_2, o0_2.c(), nonce, loginManager.e, nonce);
        request.f = AccessToken.b();
        request.j = null;
        request.k = false;
        request.u = false;
        request.v = false;

        a0_2 startDelegate = new a0_2(fragmentWrapper);

        // Log the start of the login attempt
        Fragment loggerFragment = startDelegate.a.a;
        w_2 loginLogger = r.g.p1.a.a(loggerFragment.getActivity());
        if (loginLogger != null) {
            // request.u was just set to false, so this always logs "fb_mobile_login_start".
            String eventName = request.u ? "foa_mobile_login_start" : "fb_mobile_login_start";
            if (!r.g.r1.u1.o.a.b(loginLogger)) {
                try {
                    Bundle loggingBundle = w_2.b(request.e);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", request.a.toString());
                        extras.put("request_code", LoginClient.k());
                        extras.put("permissions", TextUtils.join(",", request.b));
                        extras.put("default_audience", request.c_3.toString());
                        extras.put("isReauthorize", request.f);
                        String facebookVersion = loginLogger.c;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        d0_2 targetApp = request.l;
                        if (targetApp != null) {
                            extras.put("target_app", targetApp.toString());
                        }
                        // A JSON error drops only the extras. The start event is still logged
                        // without them.
                        loggingBundle.putString("6_extras", extras.toString());
                    } catch (JSONException ignored) {
                    }
                    h0_2 eventsLogger = loginLogger.a_4;
                    HashSet<e1> loggingBehaviors = o0_2.a_4;
                    if (n1.c()) {
                        eventsLogger.a_4.f(eventName, null, loggingBundle);
                    }
                } catch (Throwable error) {
                    // Any error while logging goes to this handler with the logger and never stops
                    // the login.
                    r.g.r1.u1.o.a.a(error, loginLogger);
                }
            }
        }

        // Register the static login callback once per request code
        int loginRequestCode = o.a.Login.toRequestCode();
        z_2 staticCallback = new z_2(loginManager);
        Map<Integer, r.g.r1.m> staticCallbacks = o.b;
        // Both locks are held while the shared map is checked. Concurrent starts therefore
        // register the static callback for the login request code only once, and an existing entry
        // is never replaced.
        synchronized (o.class) {
            synchronized (o.c) {
                Map<Integer, r.g.r1.m> callbacks = o.b;
                if (!callbacks.containsKey(loginRequestCode)) {
                    callbacks.put(loginRequestCode, staticCallback);
                }
            }
        }

        Intent intent = new Intent();
        intent.setClass(o0_2.b(), FacebookActivity.class);
        intent.setAction(request.a.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);

        boolean started = false;
        // Launches only if the intent resolves. An ActivityNotFoundException leaves started false,
        // and the code falls through to the failure path.
        if (o0_2.b().getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                int requestCode = LoginClient.k();
                Fragment fragment = startDelegate.a.a;
                fragment.startActivityForResult(intent, requestCode);
                started = true;
            } catch (ActivityNotFoundException ignored) {
            }
        }

        if (started) {
            b0_2 callbackLoginManager = b0_2.a();
            t manager = this.callbackManager;
            FacebookLoginHolder holder = new FacebookLoginHolder(this);
            if (!(manager instanceof o)) {
                throw new x_2("Unexpected CallbackManager, please use the provided Factory.");
            }
            o managerImpl = (o) manager;
            int callbackRequestCode = o.a.Login.toRequestCode();
            r.g.s1.x_2 loginCallback = new r.g.s1.x_2(callbackLoginManager, holder);
            // The per-instance callback goes under the same login request code and replaces any
            // earlier entry in managerImpl.a.
            managerImpl.a.put(callbackRequestCode, loginCallback);
            return;
        }

        // The failure is first reported through loginManager.c with an ERROR result and then
        // thrown, so the caller also gets it as an exception.
        x_2 failure = new x_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
        Fragment fragment = startDelegate.a.a;
        loginManager.c(fragment.getActivity(), LoginClient.Result.a.ERROR, null, failure, false, request);
        throw failure;
    }
}
