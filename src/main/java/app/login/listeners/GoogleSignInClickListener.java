package app.login.listeners;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import auth.google.GoogleLoginHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class GoogleSignInClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public GoogleSignInClickListener(LoginActivity _loginactivity) {
    super();
    this.activity = _loginactivity;
  }

  @Override
  public final void onClick(View view) {
    GoogleLoginHandler _GoogleLoginHandler;

    _GoogleLoginHandler = activity.viewModel.prefsHelper;
    ((LoginActivity) _GoogleLoginHandler.activity).showLoadingState();

    // Options start from GoogleSignInOptions.l. Its scopes, account, flags, domain, extensions and
    // session id are copied, and the server client id comes from a string resource.
    GoogleSignInOptions defaultOptions = GoogleSignInOptions.l;
    Set<String> hashSet = new HashSet<>();
    Map<Integer,GoogleSignInOptionsExtensionParcelable> hashMap = new HashMap<>();
    if (defaultOptions == null) {
      throw new NullPointerException("null reference");
    }
    Set<Scope> allScopes = new HashSet<>(defaultOptions.b_3);
    boolean flag = defaultOptions.e;
    boolean gamesLoginScopeRequested = defaultOptions.f;
    String serverClientId = defaultOptions.g;
    Account serverAuthAccount = defaultOptions.c;
    String hostedDomain = defaultOptions.h;
    Map<Integer, GoogleSignInOptionsExtensionParcelable> map4 = GoogleSignInOptions.q0(defaultOptions.i);
    String logSessionId = defaultOptions.j;
    String idtoken = _GoogleLoginHandler.context.getResources().getString(2131951797);
    r.i.b.d.d.j.f(idtoken);
    // A server client id already present in the defaults must equal the resource value; otherwise
    // this check fails with the given message.
    r.i.b.d.d.j.b(serverClientId == null || serverClientId.equals(idtoken), "two different server client ids provided");
    allScopes.add(GoogleSignInOptions.v);
    if (allScopes.contains(GoogleSignInOptions.y)) {
      Scope scope = GoogleSignInOptions.x;
      if (allScopes.contains(scope)) {
        allScopes.remove(scope);
      }
    }
    Scope gamesLoginScope = GoogleSignInOptions.w;
    // Scope v was just added, so allScopes is never empty here and w is always added.
    if (serverAuthAccount == null || !allScopes.isEmpty()) {
      allScopes.add(gamesLoginScope);
    }
    GoogleSignInOptions _GoogleSignInOptions = new GoogleSignInOptions(3, new ArrayList<>(allScopes), serverAuthAccount, true, flag, gamesLoginScopeRequested, idtoken, hostedDomain, map4, logSessionId);

    r.i.b.d.b.b.i.d.m signInStore = r.i.b.d.b.b.i.d.m.a(_GoogleLoginHandler.context);
    GoogleSignInAccount googleSignInAccount0;
    // The cached account is read under the store's lock. If one exists and p0() is false, it is
    // used directly and no sign-in screen opens.
    synchronized (signInStore) {
      googleSignInAccount0 = signInStore.b;
    }

    Intent intent0;
    if (googleSignInAccount0 != null && !googleSignInAccount0.p0()) {
      timber.log.Timber.d("AccountGoogle: " + googleSignInAccount0);
      _GoogleLoginHandler.handleSignInAccount(googleSignInAccount0);
    } else {
      timber.log.Timber.d("AccountGoogle: null");
      Context mContext = _GoogleLoginHandler.context;
      r.i.b.d.b.b.i.a signInClient = new r.i.b.d.b.b.i.a(mContext, _GoogleSignInOptions);
      Context applicationContext = signInClient.getApplicationContext();
      // The intent depends on c(). A value of 0 throws, 3 gives the APPAUTH_SIGN_IN intent, 4 the
      // plain intent, and any other value the NO_IMPL action. For example, c() = 3 makes inum 2.
      int apiState = signInClient.c();
      int inum = apiState - 1;
      if (apiState == 0) {
        throw null;
      }
      if(inum != 2) {
        if (inum != 3) {
          GoogleSignInOptions hints;
          hints = (GoogleSignInOptions) signInClient.getApiOptions();
          r.i.b.d.b.b.i.d.l.a.a("getNoImplementationSignInIntent()");
          intent0 = r.i.b.d.b.b.i.d.l.a(applicationContext, hints);
          intent0.setAction("com.google.android.gms.auth.NO_IMPL");
        } else {
          intent0 = r.i.b.d.b.b.i.d.l.a(applicationContext, (GoogleSignInOptions) signInClient.getApiOptions());
        }
      } else {
        GoogleSignInOptions hints;
        hints = (GoogleSignInOptions) signInClient.getApiOptions();
        r.i.b.d.b.b.i.d.l.a.a("getFallbackSignInIntent()");
        intent0 = r.i.b.d.b.b.i.d.l.a(applicationContext, hints);
        intent0.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
      }

      // The result comes back with request code 111.
      _GoogleLoginHandler.hostActivity.startActivityForResult(intent0, 111);
    }
  }
}
