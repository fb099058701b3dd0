/*
 * Runs the login screen inside a host activity and serves four layouts chosen by
 * viewModel.pendingCount: 10 shows sign-up with social rows, 11 shows a prefilled name and a
 * locked email, 12 shows only the two password fields, and any other value shows plain sign-in.
 * onViewCreated binds every view, picks the layout, stores LoginFormHandler, GoogleLoginHandler
 * and FacebookLoginHandler on the shared UserAccountViewModel, and attaches click listeners that
 * each receive this screen. The handlers report back through the on...Result methods. These either
 * re-enable the controls or call requestLogin, which waits on the connection LiveData and hands a
 * LoginRequest to ConnectionObserver. Success ends in onLoginSuccess, which saves the user, shows
 * a toast for the mode, refreshes MainActivity's header and pops this screen. Keyboard changes
 * arrive through KeyboardAwarePopup to scroll the focused field, and activity results route Google
 * sign-in, gallery picks and Facebook results to their handlers.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.lang.reflect.Field;

import app.ui.base.BaseFragment;
import app.network.connectivity.RetrofitFactory;
import app.firebase.AppPreferences;
import app.glide.api.GlideRequests;
import app.viewmodel.UserAccountViewModel;
import app.log.LogHub;
import app.login.base.LoginTarget;
import app.login.listeners.DismissDialogListener;
import app.login.listeners.ResetPasswordDialogListener;
import app.login.listeners.OtpRetryClickListener;
import app.login.listeners.ModeSwitchListener;
import app.login.listeners.KeyboardObserverRunnable;
import app.login.listeners.SaveUserDataFailureTask;
import app.login.listeners.ConnectionObserver;
import app.login.listeners.LoginClickListener;
import app.login.listeners.UserImageLoadListener;
import app.login.listeners.BackClickListener;
import app.login.listeners.UserImageClickListener;
import app.login.listeners.SignUpClickListener;
import app.login.listeners.ImageCompressTask;
import app.login.listeners.SignUpSwitchListener;
import app.login.listeners.EmailResetClickListener;
import app.login.listeners.LoginSubmitListener;
import app.login.listeners.GoogleSignInClickListener;
import app.login.listeners2.LoginFormHandler;
import auth.facebook.FacebookLoginHandler;
import auth.google.GoogleLoginHandler;
import app.content.KeyboardListener;
import app.content.KeyboardAwarePopup;
import app.content.AppUtils;
import app.content.ImageCompressor;
import app.content.InfoDialogHelper;
import app.feed.callbacks.UserCallback;
import app.util.ToastHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class LoginActivity extends BaseFragment implements KeyboardListener, LoginTarget {

    public static final String TAG = LoginActivity.class.getSimpleName();

    public InfoDialogHelper dialogHelper;
    public ImageCompressor helper;
    /**
     * Supplies the base URL that the mode 11 profile image request prefixes to the cached user
     * photo.
     */
    public RetrofitFactory imageUrlHelper;
    /**
     * Supplies the screen height for onKeyboardChanged, the random string used by social sign-up,
     * and keyboard hiding.
     */
    public AppUtils keyboardUtils;
    /**
     * Built by the delayed KeyboardSetup task about a second after onViewCreated, so it is null
     * until then. onResume points its listener at this screen and onPause clears it, so
     * onKeyboardChanged is only called while the screen is resumed.
     */
    public KeyboardAwarePopup keyboardListener;
    /**
     * Shared state for the whole flow: the mode in pendingCount, the email, name and photo drafts,
     * and the three handlers built in onViewCreated. It is set by createViewModel, and
     * onViewCreated reads it without a null check.
     */
    public UserAccountViewModel viewModel;

    public ConstraintLayout rootLayout;

    public ImageView imgLogo;
    public TextView txtTitle;


    public TextView signUpLink;
    public TextView signInLink;

    /**
     * Visible in modes 10 and 11. Clicks go to UserImageClickListener.
     */
    public CircleImageView imgProfile;

    public NestedScrollView scrollView;

    public TextInputLayout nameInputLayout;

    public TextInputLayout emailInputLayout;

    public TextInputLayout passwordInputLayout;

    public TextInputLayout confirmPasswordInputLayout;

    public FrameLayout resetPasswordContainer;
    public FrameLayout signInButtonContainer;
    public FrameLayout signUpButtonContainer;

    public CircularProgressBar progressBar;

    public FrameLayout imageContainer;

    /**
     * The sign-in and sign-up field sets are both bound every time. The mode decides which layout
     * is visible, and onKeyboardChanged checks focus across both sets.
     */
    public EditText edtEmailSignIn;
    public EditText edtPasswordSignIn;
    public Button btnSignIn;
    public LinearLayout signInLayout;

    public EditText edtNameSignUp;
    public EditText edtEmailSignUp;
    public EditText edtPasswordSignUp;
    public EditText edtConfirmPasswordSignUp;
    public Button btnSignUp;
    public LinearLayout signUpLayout;

    public LinearLayout socialLoginLayout;
    public ConstraintLayout socialLoginContainer;

    public TextView txtSwitchMode;

    public ConstraintLayout forgotPasswordContainer;
    public TextView txtForgotPassword;

    public EditText edtResetEmail;

    public LoginActivity() {
    }

    /**
     * Creates the model once through ViewModelProvider, scoped to this screen with the inherited
     * factory. Later calls return the cached field without asking the provider again.
     */
    @Override
    public ViewModel createViewModel() {
        LogHub.info("LoginActivityViewModel: " + viewModel);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(UserAccountViewModel.class);
        }

        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to container; the returned view is attached
        // by the caller.
        return inflater.inflate(R.layout.new_login_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With no context, no view is bound and the base onViewCreated at the end is skipped as
        // well.
        if (getContext() == null) {
            return;
        }
        // When the argument is present it overrides pendingCount, and a missing int value falls
        // back to 0, which selects the plain sign-in layout below. Without the key, the mode
        // already held in the view model is kept.
        if (getArguments().containsKey("extra_login_type")) {
            this.viewModel.pendingCount = getArguments().getInt("extra_login_type", 0);
        }
        this.imgLogo = (ImageView) view.findViewById(R.id.imgLogo);
        this.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.rootLayout);
        this.signInLink = (TextView) view.findViewById(R.id.signInLink);
        this.signUpLink = (TextView) view.findViewById(R.id.signUpLink);
        this.imgProfile = (CircleImageView) view.findViewById(R.id.imgProfile);
        this.scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        this.nameInputLayout = (TextInputLayout) view.findViewById(R.id.nameInputLayout);
        this.emailInputLayout = (TextInputLayout) view.findViewById(R.id.emailInputLayout);
        this.passwordInputLayout = (TextInputLayout) view.findViewById(R.id.passwordInputLayout);
        this.confirmPasswordInputLayout = (TextInputLayout) view.findViewById(R.id.confirmPasswordInputLayout);
        this.resetPasswordContainer = (FrameLayout) view.findViewById(R.id.resetPasswordContainer);
        this.signInButtonContainer = (FrameLayout) view.findViewById(R.id.signInButtonContainer);
        this.signUpButtonContainer = (FrameLayout) view.findViewById(R.id.signUpButtonContainer);
        this.progressBar = (CircularProgressBar) view.findViewById(R.id.progress_bar);
        this.imageContainer = (FrameLayout) view.findViewById(R.id.imageContainer);
        this.edtEmailSignIn = (EditText) view.findViewById(R.id.edtEmailSignIn);
        this.edtPasswordSignIn = (EditText) view.findViewById(R.id.edtPasswordSignIn);
        this.btnSignIn = (Button) view.findViewById(R.id.btnSignIn);
        this.signInLayout = (LinearLayout) view.findViewById(R.id.signInLayout);
        this.edtNameSignUp = (EditText) view.findViewById(R.id.edtNameSignUp);
        this.edtEmailSignUp = (EditText) view.findViewById(R.id.edtEmailSignUp);
        this.edtPasswordSignUp = (EditText) view.findViewById(R.id.edtPasswordSignUp);
        this.edtConfirmPasswordSignUp = (EditText) view.findViewById(R.id.edtConfirmPasswordSignUp);
        this.btnSignUp = (Button) view.findViewById(R.id.btnSignUp);
        this.socialLoginLayout = (LinearLayout) view.findViewById(R.id.socialLoginLayout);
        this.socialLoginContainer = (ConstraintLayout) view.findViewById(R.id.socialLoginContainer);
        this.txtSwitchMode = (TextView) view.findViewById(R.id.txtSwitchMode);

        this.forgotPasswordContainer = (ConstraintLayout) view.findViewById(R.id.forgotPasswordContainer);
        this.txtForgotPassword = (TextView) view.findViewById(R.id.txtForgotPassword);
        this.edtResetEmail = (EditText) view.findViewById(R.id.edtResetEmail);
        this.adContainer = (FrameLayout) view.findViewById(R.id.adContainer);
        this.signUpLayout = (LinearLayout) view.findViewById(R.id.signUpLayout);
        FrameLayout offlineLayout = (FrameLayout) view.findViewById(R.id.offlineLayout);
        // offlineLayout is visible only when the screen's own dataHelper reports isArabic(). This
        // is not viewModel.dataHelper, which is assigned further down.
        if (dataHelper.isArabic()) {
            offlineLayout.setVisibility(View.VISIBLE);
        } else {
            offlineLayout.setVisibility(View.GONE);
        }

        this.signInButtonContainer.setVisibility(View.VISIBLE);

        // Mode 10 shows the sign-up fields, the social rows and the profile picture, with an
        // editable email. Every other value takes the else branch, which shows the sign-in layout
        // and adds extra setup only for 11 and 12. Example: pendingCount 0 gets the sign-in layout
        // with the default password hint and nothing more.
        if (this.viewModel.pendingCount == 10) {
            this.txtTitle.setText(getResources().getText(R.string.txtSignUpTitle));
            this.btnSignUp.setText(getResources().getText(R.string.txtSignUpBtn));
            this.socialLoginLayout.setVisibility(View.VISIBLE);
            this.socialLoginContainer.setVisibility(View.VISIBLE);
            this.signUpLayout.setVisibility(View.VISIBLE);
            this.signInLayout.setVisibility(View.GONE);
            this.imgProfile.setVisibility(View.VISIBLE);
            this.imgLogo.setVisibility(View.GONE);
            this.imageContainer.setVisibility(View.GONE);
            this.forgotPasswordContainer.setVisibility(View.GONE);
            this.passwordInputLayout.setHint(getResources().getString(R.string.txtPasswordHint));
            this.edtEmailSignUp.setEnabled(true);
            this.edtEmailSignUp.setClickable(true);
            this.edtEmailSignUp.setAlpha(1.0f);
        } else {
            this.btnSignUp.setText(getResources().getText(R.string.txtSignInTitle));
            this.socialLoginLayout.setVisibility(View.GONE);
            this.socialLoginContainer.setVisibility(View.GONE);
            this.signInLayout.setVisibility(View.VISIBLE);
            this.signUpLayout.setVisibility(View.GONE);
            this.passwordInputLayout.setHint(getResources().getString(R.string.hintPassword));
            LogHub.info("UserImage: " + this.viewModel.getUserName());
            // Only the non-10 modes get a click handler on the forgot-password text.
            this.txtForgotPassword.setOnClickListener(new LoginClickListener(this));
            // Mode 11 prefills the name from the cached preferences and the email from the view
            // model. It locks the email field and greys it to half opacity, and it hides both
            // password inputs.
            if (this.viewModel.pendingCount == 11) {
                this.edtEmailSignUp.setEnabled(false);
                this.edtEmailSignUp.setClickable(false);
                this.edtEmailSignUp.setAlpha(0.5f);
                this.forgotPasswordContainer.setVisibility(View.GONE);
                this.imageContainer.setVisibility(View.GONE);
                this.imgLogo.setVisibility(View.VISIBLE);
                this.imgProfile.setVisibility(View.VISIBLE);
                RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.account_icon).error(R.drawable.account_icon);
                this.imgProfile.setEnabled(true);
                this.imgProfile.setClickable(true);
                // The account icon is used when getUserName() is null or empty; otherwise a Glide
                // request for the cached photo is started.
                if (this.viewModel.getUserName() == null || this.viewModel.getUserName().equals("")) {
                    this.imageContainer.setVisibility(View.GONE);
                    this.imgProfile.setImageResource(R.drawable.account_icon);
                } else {
                    // The URL is the image base URL followed by the user photo, trimmed as a whole.
                    String imageUrl = (this.imageUrlHelper.buildProfileImageUrl() + this.viewModel.sessionRepo.cache.getUserPhoto()).trim();
                    // submit() loads into a future target rather than into imgProfile, so the
                    // loaded image reaches the view only through UserImageLoadListener.
                    Glide.with(this).load(imageUrl).skipMemoryCache(false).centerCrop().dontAnimate().apply(placeholder).listener(new UserImageLoadListener(this)).submit();
                }
                this.nameInputLayout.setVisibility(View.VISIBLE);
                this.emailInputLayout.setVisibility(View.VISIBLE);
                this.passwordInputLayout.setVisibility(View.GONE);
                this.confirmPasswordInputLayout.setVisibility(View.GONE);
                this.edtNameSignUp.setText(this.viewModel.sessionRepo.cache.getUserName());
                this.edtEmailSignUp.setText(this.viewModel.getUserEmail());
                this.txtTitle.setText(getResources().getText(R.string.txtEditProfileTitle));
            } else if (this.viewModel.pendingCount == 12) {
                this.edtEmailSignUp.setEnabled(true);
                this.edtEmailSignUp.setClickable(true);
                this.edtEmailSignUp.setAlpha(1.0f);
                this.forgotPasswordContainer.setVisibility(View.VISIBLE);
                this.imageContainer.setVisibility(View.GONE);
                this.imgLogo.setVisibility(View.GONE);
                this.imgProfile.setVisibility(View.GONE);
                this.nameInputLayout.setVisibility(View.GONE);
                this.emailInputLayout.setVisibility(View.GONE);
                this.passwordInputLayout.setVisibility(View.VISIBLE);
                this.confirmPasswordInputLayout.setVisibility(View.VISIBLE);
                this.txtTitle.setText(getResources().getText(R.string.txtResetPasswordTitle));
            }
        }

        // The handlers are rebuilt on every view creation and kept on the view model, where
        // listeners and onActivityResult reach them. Each one receives this screen as both its
        // first and its last argument.
        this.viewModel.authHelper = new LoginFormHandler(this,
                getContext(),
                this.edtEmailSignIn,
                this.edtPasswordSignIn,
                this.edtNameSignUp,
                this.edtEmailSignUp,
                this.edtPasswordSignUp,
                this.edtConfirmPasswordSignUp,
                this.edtResetEmail,
                this.imgProfile,
                this.viewModel,
                this);

        this.viewModel.prefsHelper = new GoogleLoginHandler(this, getContext(),
                this.viewModel, this);
        this.viewModel.dataHelper = new FacebookLoginHandler(this, getContext(),
                this.viewModel, this);
        // The click behaviour lives in the listener classes, each constructed with this screen.
        this.signUpLink.setOnClickListener(new ModeSwitchListener(this));
        this.signInLink.setOnClickListener(new SignUpSwitchListener(this));
        this.btnSignIn.setOnClickListener(new EmailResetClickListener(this));
        this.btnSignUp.setOnClickListener(new LoginSubmitListener(this));
        this.signInButtonContainer.setOnClickListener(new GoogleSignInClickListener(this));
        this.signUpButtonContainer.setOnClickListener(new OtpRetryClickListener(this));
        this.resetPasswordContainer.setOnClickListener(new BackClickListener(this));
        this.imgProfile.setOnClickListener(new UserImageClickListener(this));
        this.txtSwitchMode.setOnClickListener(new SignUpClickListener(this));

        // After one second, and only while the screen is still attached, the keyboard popup is
        // built and KeyboardObserverRunnable is queued on rootLayout. Any exception is swallowed,
        // and keyboard tracking then stays off.
        new Handler().postDelayed(new KeyboardSetup() {
            @Override
            public void run() {
                try {
                    if (LoginActivity.this.getActivity() == null) {
                        return;
                    }
                    LoginActivity.this.keyboardListener = new KeyboardAwarePopup(LoginActivity.this.getActivity());
                    LoginActivity.this.rootLayout.post(new KeyboardObserverRunnable(this));
                } catch (Exception exception) {
                }
            }
        }, 1000L);
        // The base onViewCreated runs last, after every view field has been bound.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        try {
            // Registers this screen for keyboard events and clears any scroll padding. If
            // keyboardListener has not been built yet, the catch skips both steps.
            this.keyboardListener.listener = this;
            this.scrollView.setPadding(0, 0, 0, 0);

        } catch (Exception e) {

        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Clearing the listener here keeps keyboard callbacks from reaching a paused screen.
        super.onPause();
        try {
            if (this.keyboardListener != null) {
                this.keyboardListener.listener = null;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * On success with no pending changes in authHelper, the screen closes through
     * onLoginSuccess(null) and no user data is saved. With pending changes, a type 3 request sends
     * the drafts, and its callback leads to onLoginSuccess or onLoginFailed. On failure the
     * controls are only re-enabled.
     */
    public void onEmailLoginResult(boolean success, String message) {
        if (success) {
            if (!this.viewModel.authHelper.hasPendingChanges()) {
                onLoginSuccess(null);
            } else {
                onLoginStarted();
                UserAccountViewModel vm = this.viewModel;
                requestLogin(3, "email", vm.emailDraft, vm.nameDraft, vm.photoDraft, new UserCallback() {
                    @Override
                    public void onCode(int code) {
                        LoginActivity.this.onLoginFailed();
                    }

                    @Override
                    public void onUser(ResultModelBase<UserIdObject> resultModelBase) {
                        LoginActivity.this.onLoginSuccess(resultModelBase);
                    }
                });
            }
        } else {
            enableControls();
        }
    }

    /**
     * Sends a type 2 request with mode as the provider plus the three drafts. A user result goes
     * to onLoginSuccess and any error code goes to onLoginFailed. On failure the controls come
     * back and a non-empty message is shown as a toast.
     */
    public void onSocialLoginResult(boolean success, boolean skipSetup, String mode, String message) {
        if (success) {
            onLoginStarted();
            // mode must be non-null. Only facebook and google logins also create an account from
            // emailDraft and an 8-character random alphanumeric string. The completion of that
            // call is ignored.
            if (mode.equals("facebook") || mode.equals("google")) {
                UserAccountViewModel vm = this.viewModel;
                String pass = vm.emailDraft;
                String rand = this.keyboardUtils.randomAlphanumeric(8);
                vm.sessionRepo.store.createAccount(pass, rand, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {

                    }
                });
            }
            // listenToUserSettings starts only when setup is not skipped and the screen is in mode
            // 10.
            if (!skipSetup) {
                UserAccountViewModel vm = this.viewModel;
                if (vm.pendingCount == 10) {
                    vm.listenToUserSettings();
                }
            }
            UserAccountViewModel vm = this.viewModel;
            requestLogin(2, mode, vm.emailDraft, vm.nameDraft, vm.photoDraft, new UserCallback() {
                @Override
                public void onCode(int code) {
                    LoginActivity.this.onLoginFailed();
                }

                @Override
                public void onUser(ResultModelBase<UserIdObject> resultModelBase) {
                    LoginActivity.this.onLoginSuccess(resultModelBase);
                }
            });
        } else {
            enableControls();
            if (message != null && !message.equals("")) {
                ToastHelper.showToast(getContext(), message, 1);
            }
        }
    }

    /**
     * enableControls runs for both outcomes; a failure shows no message.
     */
    public void onFacebookLoginResult(boolean success, String message) {
        if (success) {
            onLoginSuccess(null);
        }
        enableControls();
    }

    /**
     * Success sends no server request: it closes through onLoginSuccess(null), and
     * listenToUserSettings starts in any mode unless setup is skipped. Failure re-enables the
     * controls, shows a non-empty message, and also runs onLoginFailed.
     */
    public void onGoogleLoginResult(boolean success, boolean skipSetup, String mode, String message) {
        if (success) {
            if (!skipSetup) {
                this.viewModel.listenToUserSettings();
            }
            onLoginSuccess(null);
        } else {
            enableControls();
            if (message != null && !message.equals("")) {
                ToastHelper.showToast(getContext(), message, 1);
            }
            onLoginFailed();
        }
    }

    public void onResetEmailResult(boolean success, String message) {
        if (getContext() == null) {
            return;
        }
        // Both links become visible again whatever the outcome.
        this.txtForgotPassword.setVisibility(View.VISIBLE);
        this.txtSwitchMode.setVisibility(View.VISIBLE);
        if (success) {
            ToastHelper.showToast(getContext(), getResources().getString(R.string.txtCheckEmail) + " " + message, 1);
            UserAccountViewModel vm = this.viewModel;
            // The send time is stored as LastResetEmail and committed synchronously.
            // showLoginClick uses it to refuse another reset for 600000 ms, which is ten minutes.
            long millis = System.currentTimeMillis();
            AppPreferences appPreferences = vm.sessionRepo.cache;
            appPreferences.editor.putLong("LastResetEmail", millis);
            appPreferences.editor.commit();
        } else if (message != null && !message.equals("")) {
            ToastHelper.showToast(getContext(), message, 1);
        }
        enableControls();
    }

    /**
     * Runs SaveUserDataFailureTask on the UI thread, and does nothing once the screen has left its
     * activity.
     */
    public void onLoginFailed() {
        if (getActivity() == null) {
            return;
        }
        try {
            getActivity().runOnUiThread(new SaveUserDataFailureTask(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A null result skips saving user info but still shows the mode toast and closes the screen.
     * The host must be a MainActivity: any other host throws in the cast, and the inner catch then
     * shows loginError and closes the screen anyway.
     */
    public void onLoginSuccess(ResultModelBase<UserIdObject> result) {
        if (getActivity() == null) {
            return;
        }
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (LoginActivity.this.getActivity() == null) {
                            return;
                        }
                        ResultModelBase base = result;
                        if (base != null) {
                            LoginActivity.this.viewModel.saveUserInfo((UserIdObject) base.getItems());
                        }
                        // The toast below is skipped for any mode other than 10, 11 or 12.
                        LoginActivity loginActivity = LoginActivity.this;
                        // Example: with pendingCount 11, loginSuccessMsg is shown, then the header
                        // is refreshed and the screen is popped.
                        int mode = loginActivity.viewModel.pendingCount;
                        if (mode == 10) {
                            ToastHelper.showToast(loginActivity.getContext(), LoginActivity.this.getResources().getString(R.string.txtAccountCreated), 1);
                        } else if (mode == 11) {
                            ToastHelper.showToast(loginActivity.getContext(), LoginActivity.this.getResources().getString(R.string.loginSuccessMsg), 1);
                        } else if (mode == 12) {
                            ToastHelper.showToast(loginActivity.getContext(), LoginActivity.this.getResources().getString(R.string.passwordChanged), 1);
                        }
                        ((MainActivity) LoginActivity.this.getActivity()).updateUserHeader();
                        LoginActivity.this.closeLoginFragment();
                    } catch (Exception exception) {
                        if (LoginActivity.this.getActivity() != null) {
                            ToastHelper.showToast(LoginActivity.this.getActivity(), LoginActivity.this.getActivity().getResources().getString(R.string.loginError), 1);
                            exception.printStackTrace();
                            LoginActivity loginActivity = LoginActivity.this;
                            String tag = LoginActivity.TAG;
                            loginActivity.closeLoginFragment();
                        }
                    }
                }

            });
        } catch (Exception exception) {
            // Reached only if runOnUiThread itself throws; it ends the same way as the inner
            // catch.
            if (getActivity() != null) {
                ToastHelper.showToast(getActivity(), getActivity().getResources().getString(R.string.loginError), 1);
                exception.printStackTrace();
                closeLoginFragment();
            }
        }
    }

    // Observes the connection state on the main thread.
    public final void requestLogin(int loginType, String provider, String emailDraft, String nameDraft, String photoDraft, UserCallback callback) {
        // The LoginRequest carries all six arguments. When run, it observes the connection
        // LiveData with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed. ConnectionObserver receives both the request and the LiveData. If this step
        // throws, the trace is printed and no observer is registered.
        new Handler(Looper.getMainLooper()).post(new LoginRequest(loginType, provider, emailDraft, nameDraft, photoDraft, callback) {
            @Override
            public void run() {
                try {
                    LiveData<ConnectionModel> data = LoginActivity.this.connectionMonitor.getConnectionLiveData();
                    data.observe(LoginActivity.this.getViewLifecycleOwner(), new ConnectionObserver(this, data));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    public final void pickImageFromGallery() {
        try {
            // onActivityResult matches request code 32. Any failure to start the picker ends in
            // the loginError toast.
            Intent pickPhoto = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            pickPhoto.setType("image/*");
            startActivityForResult(pickPhoto, 32);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(getContext(), getResources().getString(R.string.loginError), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 111 carries a Google sign-in intent and code 32 a gallery pick from
        // pickImageFromGallery. Every other code is passed to the callback manager on
        // viewModel.dataHelper.
        if (requestCode == 111) {
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in failed, and prefsHelper then receives
                // null.
                GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                this.viewModel.prefsHelper.handleSignInAccount(googleSignInAccount2);
            } catch (ApiException apiException) {
                apiException.printStackTrace();
                this.viewModel.prefsHelper.handleSignInAccount(null);
            }
        } else if (requestCode == 32) {
            if (getContext() == null) {
                return;
            }
            // -1 is Activity.RESULT_OK; a cancelled pick does nothing. A null getData() throws,
            // the outer catch takes it, and photoDraft is left unchanged.
            if (resultCode == -1) {
                try {
                    // The picked image's URI string is kept in photoDraft, and ImageCompressTask
                    // works from that value.
                    this.viewModel.photoDraft = intent.getData().toString();
                    try {
                        UserAccountViewModel vm = this.viewModel;
                        String image = vm.photoDraft;
                        // The compression task runs on the shared AsyncTask thread pool, and only
                        // for a non-empty URI string.
                        if (image != null && !image.equals("")) {
                            new ImageCompressTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
        } else {
            try {
                this.viewModel.dataHelper.callbackManager.onActivityResult(requestCode, resultCode, intent);
            } catch (Exception exception3) {
                exception3.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // For code 123, a first result of 0 (PackageManager.PERMISSION_GRANTED) opens the
            // gallery picker; anything else shows the permissionsRequired toast. An empty
            // grantResults throws, and the catch drops it.
            if (requestCode == 123) {
                if (grantResults[0] == 0) {
                    pickImageFromGallery();
                } else {
                    ToastHelper.showToast(getContext(), getResources().getString(R.string.permissionsRequired), 1);
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int keyboardOpenedOrClosed) {
        int locationY;
        try {
            // A positive height means the keyboard is shown, and the focused field's position
            // decides whether to scroll. Zero or less resets the padding and scrolls back to the
            // top over 250 ms.
            if (keyboardHeight > 0) {
                int screenHeight = this.keyboardUtils.getScreenHeight(getActivity());
                int scrollViewY = (int) this.scrollView.getY();
                int[] location = new int[2];
                // edtEmailSignIn is the default. With no focused field, location stays {0, 0} and
                // the scroll target is edtEmailSignIn.
                EditText focusedView = this.edtEmailSignIn;
                if (this.edtEmailSignIn.hasFocus()) {
                    LogHub.info("edtEmailSignIn");
                    this.edtEmailSignIn.getLocationOnScreen(location);
                    focusedView = this.edtEmailSignIn;
                } else if (this.edtPasswordSignUp.hasFocus()) {
                    this.edtPasswordSignUp.getLocationOnScreen(location);
                    focusedView = this.edtPasswordSignUp;
                    LogHub.info("edtPasswordSignUp: " + scrollViewY);
                } else if (this.edtConfirmPasswordSignUp.hasFocus()) {
                    this.edtConfirmPasswordSignUp.getLocationOnScreen(location);
                    focusedView = this.edtConfirmPasswordSignUp;
                    LogHub.info("edtPasswordSignUp: " + scrollViewY);
                } else if (this.edtEmailSignUp.hasFocus()) {
                    this.edtEmailSignUp.getLocationOnScreen(location);
                    focusedView = this.edtEmailSignUp;
                    LogHub.info("edtEmailSignUp: " + scrollViewY);
                } else if (this.edtNameSignUp.hasFocus()) {
                    this.edtNameSignUp.getLocationOnScreen(location);
                    focusedView = this.edtNameSignUp;
                    LogHub.info("edtNameSignUp: " + scrollViewY);
                } else if (this.edtPasswordSignIn.hasFocus()) {
                    this.edtPasswordSignIn.getLocationOnScreen(location);
                    focusedView = this.edtPasswordSignIn;
                    LogHub.info("edtPasswordSignIn: " + scrollViewY);
                }
                locationY = location[1];
                LogHub.info("locationOnScreen: " + locationY);
                // Measures how far the keyboard reaches past the space below the field's top edge,
                // plus the mediumMinus margin. Example, ignoring the margin: keyboard 800, screen
                // 2000 and field at y 1500 give 800 - 500 = 300, so the view scrolls. With the
                // field at y 600 the result is 800 - 1400 = -600, and nothing moves.
                int padding = (int) ((((float) keyboardHeight) - (((float) screenHeight) - ((float) locationY))) + getResources().getDimension(R.dimen.mediumMinus));
                LogHub.info("THEPADDINGNOW0: " + padding + "");
                if (padding > 0) {
                    LogHub.info("THEPADDINGNOW2: " + padding);
                    // The target is the grandparent's top plus the field's top, reached over 250
                    // ms. padding itself is used only as the test and is never applied.
                    this.scrollView.smoothScrollTo(0, ((View) focusedView.getParent().getParent()).getTop() + focusedView.getTop(), 250);
                }
            } else {
                this.scrollView.setPadding(0, 0, 0, 0);
                this.scrollView.smoothScrollTo(0, 0, 250);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Animates the change with a 400 ms Slide transition on the view's parent, begun before the
     * visibility flip so the transition captures both states. GONE becomes VISIBLE, while VISIBLE
     * and INVISIBLE both become GONE.
     */
    public final void toggleViewWithFade(View view) {
        Transition transition = new Slide(8388611);
        transition.setDuration(400L);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition);
        view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Reverses showLoadingState: hides the progress bar, then enables and shows both buttons and
     * enables both button containers. Calling it twice has the same effect as calling it once.
     */
    public final void enableControls() {
        this.progressBar.setVisibility(View.GONE);
        this.signInButtonContainer.setEnabled(true);
        this.signInButtonContainer.setClickable(true);
        this.signUpButtonContainer.setEnabled(true);
        this.signUpButtonContainer.setClickable(true);
        this.btnSignUp.setEnabled(true);
        this.btnSignUp.setClickable(true);
        this.btnSignIn.setEnabled(true);
        this.btnSignIn.setClickable(true);
        this.btnSignIn.setVisibility(View.VISIBLE);
        this.btnSignUp.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress bar, disables every submit control and hides both buttons so they cannot
     * be pressed again while a request runs. The keyboard is hidden through edtEmailSignIn, and
     * failures are ignored.
     */
    public final void showLoadingState() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.signInButtonContainer.setEnabled(false);
        this.signInButtonContainer.setClickable(false);
        this.signUpButtonContainer.setEnabled(false);
        this.signUpButtonContainer.setClickable(false);
        this.btnSignUp.setEnabled(false);
        this.btnSignUp.setClickable(false);
        this.btnSignUp.setVisibility(View.GONE);
        this.btnSignIn.setEnabled(false);
        this.btnSignIn.setClickable(false);
        this.btnSignIn.setVisibility(View.GONE);
        try {
            this.keyboardUtils.hideKeyboard(getActivity(), this.edtEmailSignIn);
        } catch (Exception exception) {
        }
    }

    /**
     * Pops the top entry of the host's fragment back stack. If that throws, for example when there
     * is no activity, the trace is printed and the keyboard hide still runs.
     */
    public final void closeLoginFragment() {
        LogHub.info("closeLoginFragment");
        try {
            getActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception exception) {
            try {
                exception.printStackTrace();
            } catch (Exception exception2) {
                exception2.printStackTrace();
                return;
            }
        }
        try {
            this.keyboardUtils.hideKeyboard(getActivity(), this.edtEmailSignIn);
        } catch (Exception exception3) {
        }
    }

    // Nothing needs preparing before a login request.
    public final void onLoginStarted() {
    }

    /**
     * A 200 ms fade to transparent repeats once in reverse, so the whole change takes 400 ms. The
     * text is swapped in onAnimationRepeat, when the view is fully transparent.
     */
    public final void animateTextChange(TextView view, CharSequence newText) {
        AlphaAnimation animationOut = new AlphaAnimation(1.0f, 0.0f);
        animationOut.setDuration(200);
        animationOut.setRepeatCount(1);
        animationOut.setRepeatMode(Animation.REVERSE);

        animationOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
                view.setText(newText);
            }

            public void onAnimationEnd(Animation animation) {
            }
        });

        view.startAnimation(animationOut);
    }

    public static void showLoginClick(LoginActivity loginActivity) {
        if (loginActivity.getActivity() != null) {
            // Does nothing once the screen is detached. A stored LastResetEmail of 0 counts as no
            // earlier reset. Example: a reset sent 5 minutes ago (300000 ≤ 600000 ms) shows
            // txtHuCheckEmail and stops, while after 11 minutes the dialog opens.
            if (loginActivity.viewModel.sessionRepo.cache.prefs.getLong("LastResetEmail", 0) != 0 && System.currentTimeMillis() - loginActivity.viewModel.sessionRepo.cache.prefs.getLong("LastResetEmail", 0) <= 600000) {
                ToastHelper.showToast(loginActivity.getContext(), loginActivity.getResources().getString(R.string.txtHuCheckEmail), 1);
                return;
            }
            String email;
            // In mode 10 the address comes from edtEmailSignIn and must be non-empty and pass
            // authHelper.isValidEmail; otherwise the field shows an error and no dialog opens.
            // Every other mode uses the email held in the view model.
            if (loginActivity.viewModel.pendingCount == 10) {
                if (loginActivity.edtEmailSignIn.getText() == null || loginActivity.edtEmailSignIn.getText().toString().isEmpty() || !loginActivity.viewModel.authHelper.isValidEmail(loginActivity.edtEmailSignIn.getText().toString())) {
                    loginActivity.edtEmailSignIn.setError(loginActivity.getResources().getString(R.string.hintEmail));
                    return;
                }
                email = loginActivity.edtEmailSignIn.getText().toString();
            } else {
                email = loginActivity.viewModel.getUserEmail();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity.getActivity());
            builder.setTitle(loginActivity.getResources().getString(R.string.txtResetPassword));
            builder.setMessage(loginActivity.getResources().getString(R.string.txtResetPasswordMsg) + "\n" + email + "\n" + loginActivity.getResources().getString(R.string.txtCheckEmailHu));
            // Send passes the chosen email to ResetPasswordDialogListener, and Cancel uses the
            // shared DismissDialogListener.
            builder.setPositiveButton(loginActivity.getResources().getString(R.string.txtSend),
                    new ResetPasswordDialogListener(loginActivity, email));
            builder.setNegativeButton(loginActivity.getResources().getString(R.string.txtCancel),
                    DismissDialogListener.INSTANCE);
            Dialog dialog = builder.create();
            dialog.show();
            // Style the title and message views through AlertDialog's private fields.
            try {
                // Styling happens after show(), once the dialog's views exist. If any field lookup
                // fails, the trace is printed and the dialog keeps whatever styling was applied
                // before the failure.
                Field declaredField = AlertDialog.class.getDeclaredField("mAlert");
                declaredField.setAccessible(true);

                Object object = declaredField.get(dialog);

                Field declaredField1 = object.getClass().getDeclaredField("mTitleView");
                declaredField1.setAccessible(true);

                TextView dialogTitle = (TextView) declaredField1.get(object);

                // Extra line spacing of 8 dp, used for both the title and the message with a
                // multiplier of 1.0.
                int height = 8;
                dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, loginActivity.getResources().getDimension(R.dimen.largeMinus5));
                dialogTitle.setTextColor(loginActivity.getResources().getColor(R.color.colorDarkBlue));
                dialogTitle.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        height, loginActivity.getResources().getDisplayMetrics()), 1.0f);
                dialogTitle.setGravity(Gravity.RIGHT);
                dialogTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

                Field declaredField2 = object.getClass().getDeclaredField("mMessageView");
                declaredField2.setAccessible(true);

                TextView dialogMessage = (TextView) declaredField2.get(object);

                // Top padding becomes the compound top padding plus 7. With COMPLEX_UNIT_PX,
                // applyDimension returns 7 unchanged, so this adds 7 px. Right and bottom take the
                // compound padding, and left keeps the plain padding.
                dialogMessage.setPadding(dialogMessage.getPaddingLeft(),
                        (int) (dialogMessage.getCompoundPaddingTop() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                7, loginActivity.getResources().getDisplayMetrics())),
                        dialogMessage.getCompoundPaddingRight(),
                        dialogMessage.getCompoundPaddingBottom()
                );
                dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, loginActivity.getResources().getDimension(R.dimen.mediumMinus));
                dialogMessage.setTextColor(loginActivity.getResources().getColor(R.color.colorBlack));
                dialogMessage.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        height, loginActivity.getResources().getDisplayMetrics()), 1.0f);
                dialogMessage.setGravity(Gravity.RIGHT);
                dialogMessage.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * The delayed task onViewCreated posts to build the keyboard popup; KeyboardObserverRunnable
     * reaches the screen through it.
     */
    public abstract class KeyboardSetup implements Runnable {
        public final LoginActivity activity = LoginActivity.this;
    }

    /**
     * The task requestLogin posts: it carries the request's arguments, which ConnectionObserver
     * sends once the connection is up.
     */
    public abstract class LoginRequest implements Runnable {
        public final LoginActivity activity = LoginActivity.this;
        /**
         * signupType receives requestLogin's loginType: 3 from the email path and 2 from the
         * social path. userId receives the provider argument, such as "email" or the social mode.
         */
        public final int signupType;
        public final String userId;
        public final String email;
        public final String username;
        public final String imagePath;
        public final UserCallback callback;

        public LoginRequest(int signupType, String userId, String email, String username, String imagePath, UserCallback callback) {
            this.signupType = signupType;
            this.userId = userId;
            this.email = email;
            this.username = username;
            this.imagePath = imagePath;
            this.callback = callback;
        }
    }
}
