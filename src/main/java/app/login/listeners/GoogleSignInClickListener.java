package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import auth.google.GoogleLoginHandler;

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
    String idtoken = _GoogleLoginHandler.context.getResources().getString(2131951797);
    // A server client id already present in the defaults must equal the resource value; otherwise
    // this check fails with the given message.
    // Scope v was just added, so allScopes is never empty here and w is always added.
    GoogleSignInOptions _GoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(idtoken).requestEmail().build();

    // The cached account is read under the store's lock. If one exists and p0() is false, it is
    // used directly and no sign-in screen opens.
    GoogleSignInAccount googleSignInAccount0 = GoogleSignIn.getLastSignedInAccount(_GoogleLoginHandler.context);

    Intent intent0;
    if (googleSignInAccount0 != null && !googleSignInAccount0.isExpired()) {
      timber.log.Timber.d("AccountGoogle: " + googleSignInAccount0);
      _GoogleLoginHandler.handleSignInAccount(googleSignInAccount0);
    } else {
      timber.log.Timber.d("AccountGoogle: null");
      Context mContext = _GoogleLoginHandler.context;
      // The intent depends on c(). A value of 0 throws, 3 gives the APPAUTH_SIGN_IN intent, 4 the
      // plain intent, and any other value the NO_IMPL action. For example, c() = 3 makes inum 2.
      intent0 = GoogleSignIn.getClient(mContext, _GoogleSignInOptions).getSignInIntent();

      // The result comes back with request code 111.
      _GoogleLoginHandler.activity.startActivityForResult(intent0, 111);
    }
  }
}
