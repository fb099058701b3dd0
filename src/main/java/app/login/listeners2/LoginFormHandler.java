package app.login.listeners2;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.regex.Pattern;

import app.login.base.LoginBase;
import app.login.base.LoginTarget;
import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Handler for login form validation and actions
 */
public class LoginFormHandler extends LoginBase {
    public static final String TAG = "i";

    public EditText emailInput;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText codeInput;
    public EditText newPasswordInput;
    public ImageView logoImage;
    // The listeners reach the screen's view model under this name; it is loginState.
    public UserAccountViewModel viewModel;

    public LoginFormHandler(LoginActivity activity, Context context, EditText emailInput,
                            EditText passwordInput, EditText confirmPasswordInput, EditText nameInput,
                            EditText phoneInput, EditText codeInput, EditText newPasswordInput,
                            ImageView logoImage, UserAccountViewModel loginState, LoginTarget loginView) {
        super(context, loginView, loginState, activity);

        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.newPasswordInput = newPasswordInput;
        this.logoImage = logoImage;
        this.viewModel = loginState;
    }

    /**
     * False when photoDraft is null, or when it is empty and the password and email drafts equal
     * the stored email and user name; anything else counts as pending. With photoDraft empty, both
     * drafts must be non-null or equals throws.
     */
    public boolean hasPendingChanges() {
        if (loginState.photoDraft != null) {
            if (loginState.photoDraft.equals("") &&
                    loginState.emailDraft.equals(loginState.getUserEmail()) &&
                    loginState.nameDraft.equals(loginState.sessionRepo.cache.getUserName())) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean isValidEmail(String email) {
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        // matches() tests the whole string, so surrounding spaces make it fail.
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }
}
