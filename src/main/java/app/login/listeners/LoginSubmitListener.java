/*
 * Submit handler whose work depends on the view model's pendingCount. The values 10, 11 and 12
 * each run their own field validation on the activity's authHelper form, and any other value does
 * nothing. Every handled branch shows the loading state, copies input texts into view-model drafts
 * and sets an error on the first failing field only. Any exception during validation becomes a
 * long toast and a failed result. A passing branch calls signInWithEmail with listeners built on
 * the same form handler. A failing one reports through a branch-specific result callback on the
 * activity.
 */
package app.login.listeners;

import android.view.View;
import android.widget.Toast;

import app.login.listeners2.AccountUpdateListener;
import app.login.listeners2.EmailSignInErrorListener;
import app.login.listeners2.EmailUpdateListener;
import app.login.listeners2.LoginFormHandler;
import app.login.listeners2.PasswordResetListener;
import app.login.listeners2.PasswordUpdateListener;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class LoginSubmitListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity _loginactivity) {
        super();
        this.activity = _loginactivity;
    }

    @Override
    public final void onClick(View view) {
        int viewState;
        boolean isValidated;

        // pendingCount is read once per click. Only 10, 11 and 12 are handled, so a click in any
        // other state neither shows loading nor reports a result.
        viewState = activity.viewModel.pendingCount;
        LoginFormHandler _LoginFormHandler;
        if (viewState == 10) {
            // Each branch fetches authHelper itself, and the local is assigned before the try so
            // the catch block can use its context.
            _LoginFormHandler = activity.viewModel.authHelper;
            ((LoginActivity) _LoginFormHandler.activity).showLoadingState();
            // Inputs map to drafts as follows: nameInput fills emailDraft, confirmPasswordInput
            // fills nameDraft and phoneInput fills passwordDraft. All checks below use these drafts.
            _LoginFormHandler.viewModel.emailDraft = _LoginFormHandler.nameInput.getText().toString();
            _LoginFormHandler.viewModel.nameDraft = _LoginFormHandler.confirmPasswordInput.getText().toString();
            _LoginFormHandler.viewModel.passwordDraft = _LoginFormHandler.phoneInput.getText().toString();
            // The checks are nested: a later check runs only when every earlier one passed, so at
            // most one field gets an error per click.
            try {
                // emailDraft must be non-empty and pass isValidEmail. passwordDraft needs at least
                // 5 characters and must equal the codeInput text exactly.
                if (!(_LoginFormHandler.viewModel.emailDraft.isEmpty()) && _LoginFormHandler.isValidEmail(_LoginFormHandler.viewModel.emailDraft)) {
                    // Example: a 4-character password fails here, while 5 characters pass on to
                    // the codeInput comparison.
                    if (_LoginFormHandler.viewModel.passwordDraft.length() < 5) {
                        _LoginFormHandler.phoneInput.setError(_LoginFormHandler.context.getResources().getString(2131951824));
                        isValidated = false;
                    } else {
                        // The comparison is exact and case-sensitive with no trimming, so "abcde"
                        // against "abcde " fails.
                        if (!(_LoginFormHandler.codeInput.getText().toString().equals(_LoginFormHandler.viewModel.passwordDraft))) {
                            _LoginFormHandler.codeInput.setError(_LoginFormHandler.context.getResources().getString(2131952166));
                            isValidated = false;
                        } else {
                            // nameDraft must be 4 to 20 characters long with at most three parts
                            // when split on single spaces. "a b c d" gives 4 parts and fails. "a
                            // b" gives 3 parts, because the double space adds an empty part.
                            if (_LoginFormHandler.viewModel.nameDraft.length() < 4 ) {
                                _LoginFormHandler.confirmPasswordInput.setError(_LoginFormHandler.context.getResources().getString(2131951823));
                                isValidated = false;
                            } else {
                                // Length counts chars, so a one-part name of 20 chars passes and
                                // 21 fails. Too long and too many parts share one error message,
                                // which differs from the too-short one.
                                if (_LoginFormHandler.viewModel.nameDraft.length() > 20 || _LoginFormHandler.viewModel.nameDraft.split(" ").length > 3 ) {
                                    _LoginFormHandler.confirmPasswordInput.setError(_LoginFormHandler.context.getResources().getString(2131951826));
                                    isValidated = false;
                                } else {
                                    isValidated = true;
                                }
                            }
                        }
                    }
                } else {
                    // An empty text and a failed isValidEmail both land here and mark nameInput,
                    // the field that supplies emailDraft.
                    _LoginFormHandler.nameInput.setError(_LoginFormHandler.context.getResources().getString(2131951825));
                    isValidated = false;
                }
            } catch (Exception e) {
                // Exceptions from any check are shown as a generic toast and treated as a failed
                // validation instead of propagating out of onClick.
                Toast.makeText(_LoginFormHandler.context,2131952183, Toast.LENGTH_LONG).show();
                isValidated = false;
            }
            if (isValidated) {
                // The request's outcome goes to EmailSignInErrorListener, which wraps the same
                // form handler; this method does nothing more after starting the request.
                EmailSignInErrorListener listener = new EmailSignInErrorListener(_LoginFormHandler);
                _LoginFormHandler.viewModel.signInWithEmail(_LoginFormHandler.viewModel.emailDraft, "viewModel.password", listener);
            } else {
                ((LoginActivity) _LoginFormHandler.activity).onGoogleLoginResult(false, true, "email", null);
            }
        } else if (viewState == 11) {
            // Runs the same emailDraft and nameDraft checks as pendingCount 10.
            // newPasswordInput is required only when emailDraft differs from the current user
            // email.
            _LoginFormHandler = activity.viewModel.authHelper;
            ((LoginActivity) _LoginFormHandler.activity).showLoadingState();
            // This branch reads newPasswordInput into currentPasswordDraft rather than
            // passwordDraft, and it does not read phoneInput or codeInput.
            _LoginFormHandler.viewModel.emailDraft = _LoginFormHandler.nameInput.getText().toString();
            _LoginFormHandler.viewModel.nameDraft = _LoginFormHandler.confirmPasswordInput.getText().toString();
            _LoginFormHandler.viewModel.currentPasswordDraft = _LoginFormHandler.newPasswordInput.getText().toString();
            try {
                if (!(_LoginFormHandler.viewModel.emailDraft.isEmpty()) && (_LoginFormHandler.isValidEmail(_LoginFormHandler.viewModel.emailDraft))) {
                    if (_LoginFormHandler.viewModel.nameDraft.length() < 4 ) {
                        _LoginFormHandler.confirmPasswordInput.setError(_LoginFormHandler.context.getResources().getString(2131951823));
                        isValidated = false;
                    } else {
                        if (_LoginFormHandler.viewModel.nameDraft.length() > 20 || _LoginFormHandler.viewModel.nameDraft.split(" ").length > 3) {
                            _LoginFormHandler.confirmPasswordInput.setError(_LoginFormHandler.context.getResources().getString(2131951826));
                            isValidated = false;
                        } else {
                            // The password is demanded only when the email changes. Example: an
                            // unchanged email with an empty newPasswordInput passes.
                            if (!(_LoginFormHandler.viewModel.emailDraft.equals(_LoginFormHandler.viewModel.getUserEmail())) && (_LoginFormHandler.viewModel.currentPasswordDraft.isEmpty())) {
                                _LoginFormHandler.newPasswordInput.setError(_LoginFormHandler.context.getResources().getString(2131951822));
                                isValidated = false;
                            } else {
                                isValidated = true;
                            }
                        }
                    }
                } else {
                    _LoginFormHandler.nameInput.setError(_LoginFormHandler.context.getResources().getString(2131951825));
                    isValidated = false;
                }
            } catch (Exception e) {
                Toast.makeText(_LoginFormHandler.context,2131952183, Toast.LENGTH_LONG).show();
                isValidated = false;
            }
            // With no pending changes, or when emailDraft equals the current user email,
            // success is reported and no request is sent.
            if (isValidated) {
                // hasPendingChanges is consulted only after validation passes, so invalid input is
                // reported as a failure even when nothing changed.
                if (!(_LoginFormHandler.hasPendingChanges())) {
                    ((LoginActivity) _LoginFormHandler.activity).onEmailLoginResult(true, null);
                } else {
                    if (!(_LoginFormHandler.viewModel.emailDraft.equals(_LoginFormHandler.viewModel.getUserEmail()))) {
                        // Both listeners wrap the same form handler. emailDraft is not sent in the
                        // request; it stays in the view model's draft field.
                        PasswordResetListener passwordResetListener = new PasswordResetListener(_LoginFormHandler);
                        EmailUpdateListener emailUpdateListener = new EmailUpdateListener(_LoginFormHandler, passwordResetListener);
                        // The request sends the current user email and currentPasswordDraft.
                        // emailUpdateListener is given passwordResetListener.
                        _LoginFormHandler.viewModel.signInWithEmail(_LoginFormHandler.viewModel.getUserEmail(), _LoginFormHandler.viewModel.currentPasswordDraft, emailUpdateListener);
                    } else {
                        ((LoginActivity) _LoginFormHandler.activity).onEmailLoginResult(true, null);
                    }
                }
            } else {
                ((LoginActivity) _LoginFormHandler.activity).onEmailLoginResult(false, null);
            }
        } else if (viewState == 12) {
            _LoginFormHandler = activity.viewModel.authHelper;
            ((LoginActivity) _LoginFormHandler.activity).showLoadingState();
            // phoneInput fills passwordDraft and newPasswordInput fills currentPasswordDraft;
            // nameInput and confirmPasswordInput are not read in this branch.
            _LoginFormHandler.viewModel.passwordDraft = _LoginFormHandler.phoneInput.getText().toString();
            _LoginFormHandler.viewModel.currentPasswordDraft = _LoginFormHandler.newPasswordInput.getText().toString();
            // Only passwordDraft, the codeInput match and a non-empty newPasswordInput are checked
            // here; no email check runs.
            try {
                // The order is length, then the codeInput match, then a non-empty
                // newPasswordInput, so each failure sets exactly one field error.
                if (_LoginFormHandler.viewModel.passwordDraft.length() < 5) {
                    _LoginFormHandler.phoneInput.setError(_LoginFormHandler.context.getResources().getString(2131951824));
                    isValidated = false;
                } else {
                    if (!(_LoginFormHandler.codeInput.getText().toString().equals(_LoginFormHandler.viewModel.passwordDraft))) {
                        _LoginFormHandler.codeInput.setError(_LoginFormHandler.context.getResources().getString(2131952166));
                        isValidated = false;
                    } else {
                        // Any non-empty value passes; its length and content are not checked.
                        if (!(_LoginFormHandler.viewModel.currentPasswordDraft.isEmpty())) {
                            isValidated = true;
                        } else {
                            _LoginFormHandler.newPasswordInput.setError(_LoginFormHandler.context.getResources().getString(2131951822));
                            isValidated = false;
                        }
                    }
                }
            } catch (Exception e) {
                Toast.makeText(_LoginFormHandler.context,2131952183, Toast.LENGTH_LONG).show();
                isValidated = false;
            }
            if (isValidated) {
                // PasswordUpdateListener receives the request outcome and holds the
                // AccountUpdateListener. passwordDraft is not in the request and stays in the view
                // model.
                AccountUpdateListener accountUpdateListener = new AccountUpdateListener(_LoginFormHandler);
                PasswordUpdateListener passwordUpdateListener = new PasswordUpdateListener(_LoginFormHandler, accountUpdateListener);
                // passwordUpdateListener is given accountUpdateListener. The request sends the
                // current user email and currentPasswordDraft.
                _LoginFormHandler.viewModel.signInWithEmail(_LoginFormHandler.viewModel.getUserEmail(), _LoginFormHandler.viewModel.currentPasswordDraft, passwordUpdateListener);
            } else {
                ((LoginActivity) _LoginFormHandler.activity).onFacebookLoginResult(false, null);
            }
        }
    }
}
