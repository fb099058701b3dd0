/*
 * Validates each incoming auth request, wraps the caller's callbacks in a LoggingCallback bound to
 * the class-wide logger, and hands the work to the shared AuthClient. Each operation takes one of
 * three routes: an AuthApi method on client.api, AuthRequests.post to a URL built from a path and
 * the API key, or client.runWithToken with an operation-specific callback that holds the remaining
 * inputs. Deprecated overloads pack loose arguments into a request object and delegate to the
 * matching request-based method, so validation happens in one place. Phone code sending also reads
 * and updates per-number state kept in PhoneVerificationHelper.
 */
package auth.fallback;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzjs;
import com.google.android.gms.internal.firebase_auth_api.zzju;
import com.google.android.gms.internal.firebase_auth_api.zzjw;
import com.google.android.gms.internal.firebase_auth_api.zzjy;
import com.google.android.gms.internal.firebase_auth_api.zzka;
import com.google.android.gms.internal.firebase_auth_api.zzkc;
import com.google.android.gms.internal.firebase_auth_api.zzke;
import com.google.android.gms.internal.firebase_auth_api.zzkk;
import com.google.android.gms.internal.firebase_auth_api.zzkm;
import com.google.android.gms.internal.firebase_auth_api.zzko;
import com.google.android.gms.internal.firebase_auth_api.zzkq;
import com.google.android.gms.internal.firebase_auth_api.zzks;
import com.google.android.gms.internal.firebase_auth_api.zzku;
import com.google.android.gms.internal.firebase_auth_api.zzkw;
import com.google.android.gms.internal.firebase_auth_api.zzky;
import com.google.android.gms.internal.firebase_auth_api.zzla;
import com.google.android.gms.internal.firebase_auth_api.zzlc;
import com.google.android.gms.internal.firebase_auth_api.zzle;
import com.google.android.gms.internal.firebase_auth_api.zzlg;
import com.google.android.gms.internal.firebase_auth_api.zzli;
import com.google.android.gms.internal.firebase_auth_api.zzlk;
import com.google.android.gms.internal.firebase_auth_api.zzlm;
import com.google.android.gms.internal.firebase_auth_api.zzlo;
import com.google.android.gms.internal.firebase_auth_api.zzlw;
import com.google.android.gms.internal.firebase_auth_api.zzly;
import com.google.android.gms.internal.firebase_auth_api.zzma;
import com.google.android.gms.internal.firebase_auth_api.zzmk;
import com.google.android.gms.internal.firebase_auth_api.zzml;
import com.google.android.gms.internal.firebase_auth_api.zzmm;
import com.google.android.gms.internal.firebase_auth_api.zzmq;
import com.google.android.gms.internal.firebase_auth_api.zzmv;
import com.google.android.gms.internal.firebase_auth_api.zznd;
import com.google.android.gms.internal.firebase_auth_api.zzns;
import com.google.android.gms.internal.firebase_auth_api.zznt;
import com.google.android.gms.internal.firebase_auth_api.zznv;
import com.google.android.gms.internal.firebase_auth_api.zzny;
import com.google.android.gms.internal.firebase_auth_api.zzoa;
import com.google.android.gms.internal.firebase_auth_api.zzoi;
import com.google.android.gms.internal.firebase_auth_api.zzoj;
import com.google.android.gms.internal.firebase_auth_api.zzom;
import com.google.android.gms.internal.firebase_auth_api.zzon;
import com.google.android.gms.internal.firebase_auth_api.zzoo;
import com.google.android.gms.internal.firebase_auth_api.zzoq;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

import common.base.Checks;
import common.base.logging.AuthLogger;
import common.util.AuthRequests;

/** Fallback implementation of {@link AuthServiceStub} that sends its requests through {@link AuthClient}. */
public final class FirebaseAuthFallback extends AuthServiceStub {
	/**
	 * Static and shared by every instance; each LoggingCallback built below gets this logger, and
	 * shouldAppendAppHash and setFirebaseUiVersion log to it directly.
	 */
	public static final AuthLogger fuckYouLol = new AuthLogger("FirebaseAuth", "FirebaseAuthFallback:");

	/**
	 * Built once in the constructor from the AuthApi and FeatureFlags; every request method
	 * reaches the network through this client or its api field.
	 */
	public final AuthClient authClient;
	/**
	 * Holds per-number pending state and the app hash for phone verification; only
	 * sendVerificationCode reads or changes it.
	 */
	public final PhoneVerificationHelper preferences;

	/**
	 * A null context fails first, before the version lookup; an empty apiKey then fails before any
	 * AuthApi exists, so a constructed instance always has both a context-backed API and a helper.
	 */
	public FirebaseAuthFallback(Context context, String apiKey) {
		if (context == null) {
			throw new NullPointerException("null reference");
		}
		String version = ClientVersion.forComponent("firebase-auth-compat");
		// The same ClientVersion object is given to both AuthApi and FeatureFlags, so both are
		// built with one version value.
		ClientVersion clientVersion = new ClientVersion(version);
		Checks.checkNotEmpty(apiKey);
		AuthApi api = new AuthApi(context, apiKey, clientVersion);
		DefaultEnvironment environment = DefaultEnvironment.INSTANCE;
		// These flags are consulted later by signInWithIdToken through client.flags.isEnabled().
		FeatureFlags flags = new FeatureFlags(environment, clientVersion);
		this.authClient = new AuthClient(api, flags);
		this.preferences = new PhoneVerificationHelper(context);
	}

	/**
	 * Returns whether the app hash should be appended to the request; logs a message when it is not.
	 */
	public static boolean shouldAppendAppHash(long acceptableThresholdMs, boolean enforcementState) {
		// Both conditions are required: threshold 30000 with enforcement true returns true
		// silently; threshold 0 with enforcement true, or 30000 with enforcement false, logs and
		// returns false. Negative thresholds also return false.
		if (acceptableThresholdMs > 0L && enforcementState) {
			return true;
		}
		fuckYouLol.log("App hash will not be appended to the request.");
		return false;
	}


	/** This method is based on {@link #signInWithPassword(zzjw, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void signInWithEmail(
			String email, String password, AuthCallbacks callbacks) {
		// The two strings become the request's fields in this order, so the non-empty checks on
		// both are done by signInWithPassword.
		signInWithPassword(new zzjw(email, password), callbacks);
	}

	/** This method is based on {@link #reauthenticateWithCredential(zzkq, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void reauthenticateWithToken(
			String email, zzoi idpCredential, AuthCallbacks callbacks) {
		// Both arguments go into one request, so the non-empty string and non-null assertion
		// checks happen in reauthenticateWithCredential.
		reauthenticateWithCredential(new zzkq(email, idpCredential), callbacks);
	}

	/**
	 * Unlike most methods here, callbacks are checked before the request. The credential is
	 * converted by AuthRequests, and PhoneSignInCallback receives the client so it can continue
	 * work with it after verifyPhoneNumber answers.
	 */
	@Override
	public final void signInWithPhoneCredential(zzlo request, AuthCallbacks callbacks) throws RemoteException {
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		// A request whose credential is null passes the first checks but fails here, before any
		// conversion or network call.
		PhoneAuthCredential credential = request.zza();
		Checks.checkNotNull(credential);
		AuthClient client = this.authClient;
		zzoq verificationRequest = AuthRequests.toPhoneVerificationRequest(credential);
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		// A null conversion result is rejected here, so verifyPhoneNumber is never called without
		// a request.
		if (verificationRequest == null) {
			throw new NullPointerException("null reference");
		}
		client.api.verifyPhoneNumber(verificationRequest, new PhoneSignInCallback(client, callback));
	}

	/**
	 * The first field must be non-empty; the second is copied into the outgoing request without
	 * any check, so it may be null or empty.
	 */
	public final void setAccountInfo(
			zzjs request, AuthCallbacks callbacks) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		String extra = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		// A fresh request object is filled with the two fields through zzh and zzi before it is
		// sent through api.setAccountInfo.
		zzny accountInfo = new zzny();
		accountInfo.zzh(idToken);
		accountInfo.zzi(extra);
		client.api.setAccountInfo(accountInfo, new SetAccountInfoCallback(callback));
	}

	/** This method is based on {@link #signInWithEmailLink(zzlm, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void signInWithEmailCredential(
			EmailAuthCredential credential, AuthCallbacks callbacks) {
		// The credential's null check is done by signInWithEmailLink.
		signInWithEmailLink(new zzlm(credential), callbacks);
	}

	/**
	 * Both the credential and the string field are checked, and the verification request is built
	 * and null-checked before runWithToken, so a bad credential fails synchronously rather than
	 * inside PhoneReauthCallback, which carries the prebuilt request.
	 */
	@Override
	public final void reauthenticateWithPhone(zzks request, AuthCallbacks callbacks) throws RemoteException {
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		PhoneAuthCredential credential = request.zzb();
		Checks.checkNotNull(credential);
		String idToken = request.zza();
		Checks.checkNotEmpty(idToken);
		AuthClient client = this.authClient;
		zzoq verificationRequest = AuthRequests.toPhoneVerificationRequest(credential);
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		if (verificationRequest == null) {
			throw new NullPointerException("null reference");
		}
		client.runWithToken(idToken, new PhoneReauthCallback(client, verificationRequest, callback));
	}

	/**
	 * The assertion is the only input; it must be non-null, and it may be changed before it is
	 * sent, depending on the feature flags.
	 */
	@Override
	public final void signInWithIdToken(zzlg request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotNull(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		zzoi assertion = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		if (assertion == null) {
			throw new NullPointerException("null reference");
		}
		// Only when the flags are enabled is zzc(true) applied to the assertion object; otherwise
		// it is sent exactly as the caller built it.
		if (client.flags.isEnabled()) {
			assertion.zzc(true);
		}
		client.api.verifyAssertion(assertion, new IdpSignInCallback(client, callback));
	}

	/**
	 * The single field must be non-empty; it is wrapped in a new request and sent through
	 * api.sendPasswordReset. PasswordResetCallback gets only the logging callback, not the client.
	 */
	@Override
	public final void sendPasswordResetEmail(
			zzkk request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		AuthClient client = this.authClient;
		String email = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		zzmv resetRequest = new zzmv(email);
		client.api.sendPasswordReset(resetRequest, new PasswordResetCallback(callback));
	}

	/** This method is based on {@link #reauthenticateWithPhone(zzks, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void linkWithPhone(
			String email, PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
		// Because the pair becomes a zzks, the same rules apply as in reauthenticateWithPhone: the
		// credential must be non-null and the string non-empty.
		reauthenticateWithPhone(new zzks(email, credential), callbacks);
	}

	/**
	 * One of two routes is chosen by the credential's e field; see below.
	 */
	@Override
	public final void signInWithEmailLink(zzlm request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotNull(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		EmailAuthCredential credential = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		if (credential == null) {
			throw new NullPointerException("null reference");
		}
		// When e is true, the credential's d field is used as the token for runWithToken and
		// EmailLinkCallback carries the credential; when false, the credential is wrapped in a
		// zzmq with a null second argument and passed straight to client.signInWithEmailLink.
		if (credential.e) {
			client.runWithToken(credential.d, new EmailLinkCallback(client, credential, callback));
		} else {
			client.signInWithEmailLink(new zzmq(credential, null), callback);
		}
	}

	/**
	 * Both fields must be non-empty; an empty one fails in Checks before any network call. The
	 * second field is held by PasswordCallback and only used after the runWithToken step.
	 */
	@Override
	public final void signInWithPassword(zzjw request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		String password = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		Checks.checkNotEmpty(password);
		client.runWithToken(idToken, new PasswordCallback(client, password, callback));
	}

	/**
	 * The first two fields must be non-empty; the third is optional and becomes the last argument
	 * of the sign-up request, whose third argument is always null here.
	 */
	@Override
	public final void createUserWithEmail(
			zzkc request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		String password = request.zzb();
		String extra = request.zzc();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		Checks.checkNotEmpty(password);
		zzoa signUpRequest = new zzoa(email, password, null, extra);
		client.api.signUp(signUpRequest, new SignUpCallback(client, callback));
	}

	/** This method is based on {@link #createUserWithEmail(zzkc, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void createUser(
			String email, String password, AuthCallbacks callbacks) {
		// The third request field is null, so the sign-up request built downstream carries no
		// extra value.
		createUserWithEmail(new zzkc(email, password, null), callbacks);
	}

	/**
	 * Settings are not null-checked here, but their i field is read to build the request, so a
	 * null settings object fails with a NullPointerException; sendPasswordResetEmailForUser is the
	 * variant that accepts null settings.
	 */
	@Override
	public final void sendSignInLinkEmail(
			zzky request, AuthCallbacks callbacks) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		ActionCodeSettings settings = request.zzb();
		String extra = request.zzc();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		// The request is created from settings.i, then given the string field, the settings and
		// the optional third field before api.sendOobCode is called.
		zznd codeRequest = new zznd(settings.i);
		codeRequest.zza(email);
		codeRequest.zza(settings);
		codeRequest.zzc(extra);
		client.api.sendOobCode(codeRequest, new SignInLinkCallback(callback));
	}

	/**
	 * Both fields must be non-empty; the first is used as the token and the second travels inside
	 * LinkEmailCallback until the token step finishes.
	 */
	@Override
	public final void linkEmailCredential(zzju request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		String password = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		Checks.checkNotEmpty(password);
		client.runWithToken(idToken, new LinkEmailCallback(client, password, callback));
	}

	/**
	 * Instead of an AuthApi method, this posts directly to the /verifyPassword path, parsing the
	 * response as zzon; the first two fields must be non-empty and the third is optional.
	 */
	@Override
	public final void verifyPassword(zzlk request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		String password = request.zzb();
		String extra = request.zzc();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		Checks.checkNotEmpty(password);
		zzoo passwordRequest = new zzoo(email, password, extra);
		AuthApi api = client.api;
		VerifyPasswordCallback verifyCallback = new VerifyPasswordCallback(client, callback);
		EndpointBuilder endpoints = api.endpoints;
		// The URL comes from the endpoint builder using the path and the API key; the builder's
		// own settings object is passed to the post.
		AuthRequests.post(endpoints.buildUrl("/verifyPassword", api.apiKey), passwordRequest, verifyCallback, zzon.class, endpoints.settings);
	}

	/** This method is based on {@link #signInWithPhoneCredential(zzlo, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void signInWithPhone(
			PhoneAuthCredential credential, AuthCallbacks callbacks) throws RemoteException {
		// The second request field is null; the credential is checked by
		// signInWithPhoneCredential.
		signInWithPhoneCredential(new zzlo(credential, null), callbacks);
	}

	/**
	 * The string field must be non-empty and the assertion non-null; the assertion is carried by
	 * ReauthWithCredentialCallback and used only after runWithToken.
	 */
	@Override
	public final void reauthenticateWithCredential(
			zzkq request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotNull(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		zzoi assertion = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		if (assertion == null) {
			throw new NullPointerException("null reference");
		}
		client.runWithToken(idToken, new ReauthWithCredentialCallback(client, assertion, callback));
	}

	/** This method is based on {@link #signInWithIdToken(zzlg, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void signInWithIdpAssertion(
			zzoi request, AuthCallbacks callbacks) {
		// The request wraps the assertion, so the null check happens in signInWithIdToken.
		signInWithIdToken(new zzlg(request), callbacks);
	}

	/** This method is based on {@link #sendSignInLinkEmail(zzky, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void sendSignInLink(
			String email, ActionCodeSettings actionCodeSettings, AuthCallbacks callbacks) throws RemoteException {
		// The third request field is null; settings still must be non-null, as sendSignInLinkEmail
		// reads from them.
		sendSignInLinkEmail(new zzky(email, actionCodeSettings, null), callbacks);
	}

	/**
	 * Only the first field must be non-empty; the built request has a null middle argument and the
	 * optional second field last.
	 */
	public final void sendEmailVerificationLink(zzjy request, AuthCallbacks callbacks)
			throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		String extra = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		zzns verificationRequest = new zzns(email, null, extra);
		client.api.sendVerificationRequest(verificationRequest, new EmailVerificationLinkCallback(callback));
	}

	/**
	 * Uses the same request type and API method as sendEmailVerificationLink, but here the middle
	 * argument is the second field, which must be non-empty, and the reply goes to
	 * VerificationCodeCallback instead.
	 */
	public final void sendPhoneVerificationCode(zzka request, AuthCallbacks callbacks) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		String password = request.zzb();
		String extra = request.zzc();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		Checks.checkNotEmpty(password);
		zzns verificationRequest = new zzns(email, password, extra);
		client.api.sendVerificationRequest(verificationRequest, new VerificationCodeCallback(callback));
	}

	/** This method is based on {@link #verifyPassword(zzlk, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void verifyPasswordWithEmail(
			String email, String password, AuthCallbacks callbacks) {
		// The optional third field is null; both strings are checked by verifyPassword.
		verifyPassword(new zzlk(email, password, null), callbacks);
	}

	/**
	 * The single field must be non-empty and is used as the token; ProvidersCallback gets the
	 * client for the follow-up step.
	 */
	public final void getProvidersForEmail(zzke request, AuthCallbacks callbacks) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		client.runWithToken(idToken, new ProvidersCallback(client, callback));
	}

	/**
	 * Posts directly to /createAuthUri with a new request from the first field, which must be
	 * non-empty, and the optional second field, and parses the reply as zzml.
	 */
	public final void createAuthUri(
			zzkm request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		AuthClient client = this.authClient;
		String email = request.zza();
		String extra = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		zzmm authUriRequest = new zzmm(email, extra);
		AuthApi api = client.api;
		CreateAuthUriCallback authUriCallback = new CreateAuthUriCallback(callback);
		EndpointBuilder endpoints = api.endpoints;
		AuthRequests.post(endpoints.buildUrl("/createAuthUri", api.apiKey), authUriRequest, authUriCallback, zzml.class, endpoints.settings);
	}

	/** This method is based on {@link #verifyAssertion(zzko, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void verifyAssertionForUser(
			String email,
			String password,
			String idToken,
			AuthCallbacks callbacks) {
		// All three strings must be non-empty; verifyAssertion uses the third as the token.
		verifyAssertion(new zzko(email, password, idToken), callbacks);
	}

	/**
	 * The single field must be non-empty and is used as the token; AccountInfoCallback receives
	 * the client for the follow-up step.
	 */
	public final void getAccountInfo(
			zzku request,
			AuthCallbacks callbacks) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		client.runWithToken(idToken, new AccountInfoCallback(client, callback));
	}

	/**
	 * Settings are optional here and attached only when non-null. The string is set through zzb,
	 * not zza as in sendSignInLinkEmail, and the request goes through client.sendOobCode rather
	 * than api.sendOobCode.
	 */
	public final void sendPasswordResetEmailForUser(
			zzkw request, AuthCallbacks callbacks) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		ActionCodeSettings settings = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		zznd codeRequest = new zznd(4);
		codeRequest.zzb(email);
		if (settings != null) {
			codeRequest.zza(settings);
		}
		client.sendOobCode(codeRequest, callback);
	}

	/**
	 * The code request must be non-null; its zzb value keys the helper's pending state before it
	 * is checked for emptiness further down.
	 */
	public final void sendVerificationCode(
			zzla request,
			AuthCallbacks callbacks) throws RemoteException {
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		zznt codeRequest = request.zza();
		Checks.checkNotNull(codeRequest);
		String phone = codeRequest.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);

		// A pending request for this number is answered from it unless a new one is asked for.
		if (preferences.hasPendingRequest(phone)) {
			// With a pending entry and zzd false, the helper resumes that entry with the new
			// callback and no request is sent; with zzd true, the entry is cleared and a fresh
			// request follows.
			if (!codeRequest.zzd()) {
				preferences.resumePendingRequest(callback, phone);
				return;
			}
			preferences.clearPendingRequest(phone);
		}

		// The app hash is attached only when shouldAppendAppHash agrees, for example threshold
		// 120000 with enforcement true adds a zzmk holding the helper's app hash; otherwise the
		// request is sent without it.
		long thresholdMs = codeRequest.zzc();
		boolean enforcement = codeRequest.zzf();
		if (shouldAppendAppHash(thresholdMs, enforcement)) {
			codeRequest.zza(new zzmk(preferences.getAppHash()));
		}
		// The number is recorded with the callback, threshold and enforcement before the POST is
		// issued, using the same values that decided the app hash.
		preferences.trackRequest(phone, callback, thresholdMs, enforcement);
		AuthClient client = this.authClient;
		PhoneVerificationHelper helper = preferences;
		// Replies are routed through this listener, which is bound to the helper, callback and
		// number, instead of going straight to the callback.
		PhoneCodeListener listener = new PhoneCodeListener(helper, callback, phone);
		Checks.checkNotEmpty(codeRequest.zzb());
		AuthApi api = client.api;
		SendVerificationCodeCallback sendCallback = new SendVerificationCodeCallback(listener);
		// A non-empty zze value overwrites phoneVerificationValue in the API's request settings; a
		// null or empty value leaves whatever value those settings already hold.
		if (!TextUtils.isEmpty(codeRequest.zze())) {
			api.getRequestSettings().phoneVerificationValue = codeRequest.zze();
		}
		EndpointBuilder endpoints = api.endpoints;
		// Posted directly to /sendVerificationCode and parsed as zznv, like the other direct
		// posts.
		AuthRequests.post(endpoints.buildUrl("/sendVerificationCode", api.apiKey), codeRequest, sendCallback, zznv.class, endpoints.settings);
	}

	/**
	 * No request is sent: the API's request settings record whether the version is non-empty (null
	 * or empty gives false), then success is reported at once.
	 */
	public final void setFirebaseUiVersion(
			zzlc request,
			AuthCallbacks callbacks
	) throws RemoteException {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String version = request.zza();
		AuthLogger logger = fuckYouLol;
		// The static logger is checked before the settings change, so a null logger fails before
		// anything is modified.
		if (logger == null) {
			throw new NullPointerException("null reference");
		}
		RequestSettings settings = client.api.getRequestSettings();
		settings.hasFirebaseUiVersion = !TextUtils.isEmpty(version);
		// A RemoteException from the callback is logged and swallowed; the settings change made
		// above stays in place.
		try {
			callbacks.onSuccess();
		} catch (RemoteException e) {
			logger.log("RemoteException when setting FirebaseUI Version");
		}
	}

	/**
	 * All three fields must be non-empty; the third is the token for runWithToken and the first
	 * two travel inside VerifyAssertionCallback.
	 */
	@Override
	public final void verifyAssertion(
			zzko request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		Checks.checkNotEmpty(request.zzc());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		String password = request.zzb();
		String idToken = request.zzc();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		Checks.checkNotEmpty(password);
		Checks.checkNotEmpty(idToken);
		client.runWithToken(idToken, new VerifyAssertionCallback(client, email, password, callback));
	}

	/**
	 * The field is not checked for emptiness; it is wrapped in a single-argument sign-up request
	 * and sent through api.signUp, with EmailVerificationCallback receiving the client.
	 */
	public final void sendEmailVerification(
			zzle request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String token = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		zzoa verificationRequest = new zzoa(token);
		client.api.signUp(verificationRequest, new EmailVerificationCallback(client, callback));
	}

	/**
	 * The first field must be non-empty and the second is passed through unchecked; the pair is
	 * posted directly to /verifyCustomToken and parsed as zzom.
	 */
	public final void verifyCustomToken(zzli request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		zzoj tokenRequest = new zzoj(request.zza(), request.zzb());
		AuthClient client = this.authClient;
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		AuthApi api = client.api;
		CustomTokenCallback tokenCallback = new CustomTokenCallback(client, callback);
		EndpointBuilder endpoints = api.endpoints;
		AuthRequests.post(endpoints.buildUrl("/verifyCustomToken", api.apiKey), tokenRequest, tokenCallback, zzom.class, endpoints.settings);
	}

	/**
	 * The single field must be non-empty and is used as the token; UserInfoCallback receives the
	 * client for the follow-up step.
	 */
	public final void getUserInfo(
			zzlw request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		client.runWithToken(idToken, new UserInfoCallback(client, callback));
	}

	/**
	 * Here the token is the second field, not the first as in most methods; the first field must
	 * also be non-empty and is carried by UpdateEmailCallback.
	 */
	public final void updateEmailAddress(
			zzly request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zza());
		Checks.checkNotEmpty(request.zzb());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String email = request.zza();
		String idToken = request.zzb();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(email);
		Checks.checkNotEmpty(idToken);
		client.runWithToken(idToken, new UpdateEmailCallback(client, email, callback));
	}

	/** This method is based on {@link #linkEmailCredential(zzju, AuthCallbacks)}. */
	@Override
	@Deprecated
	public final void linkWithEmail(
			String email, String password, AuthCallbacks callbacks) {
		// Both strings are checked by linkEmailCredential, which uses the first as the token.
		linkEmailCredential(new zzju(email, password), callbacks);
	}

	/**
	 * As with updateEmailAddress, the token is zzb; the profile change from zza must be non-null
	 * and is held by UpdateProfileCallback until the token step finishes.
	 */
	public final void updateProfile(
			zzma request, AuthCallbacks callbacks) {
		if (request == null) {
			throw new NullPointerException("null reference");
		}
		Checks.checkNotEmpty(request.zzb());
		Checks.checkNotNull(request.zza());
		if (callbacks == null) {
			throw new NullPointerException("null reference");
		}
		AuthClient client = this.authClient;
		String idToken = request.zzb();
		UserProfileChangeRequest profileRequest = request.zza();
		LoggingCallback callback = new LoggingCallback(callbacks, fuckYouLol);
		Checks.checkNotEmpty(idToken);
		if (profileRequest == null) {
			throw new NullPointerException("null reference");
		}
		client.runWithToken(idToken, new UpdateProfileCallback(client, profileRequest, callback));
	}

	/**
	 * This method is based on {@link #sendPasswordResetEmail(zzkk, AuthCallbacks)}.
	 */
	@Override
	@Deprecated
	public final void resetPassword(
			String email, AuthCallbacks callbacks) {
		// The email's emptiness is checked by sendPasswordResetEmail.
		sendPasswordResetEmail(new zzkk(email), callbacks);
	}
}
