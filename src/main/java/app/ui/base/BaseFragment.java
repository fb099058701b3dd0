/*
 * Base class for Dagger-injected fragments that links a view model to shared connection-retry, ad
 * and in-app review behavior. About 300 ms after the view is created, a delayed task adds a banner
 * to adContainer, may load an interstitial, advances the review counter and sets initialLoadDone.
 * Network results go through handleResponse. On success it fades the overlay and dismisses the
 * snackbar; otherwise it passes the retry to the toast or snackbar connection helper. retry()
 * refreshes data and schedules NoInternetRetryTask, which reads hasNoInternet to decide whether
 * the overlay fades. The helper fields must be assigned before these paths run.
 */
package app.ui.base;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.concurrent.Executor;

import app.ads.AdManager;
import app.ads.BannerAdListener;
import app.ads.InterstitialAdListener;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.firebase.AppPreferences;
import app.log.LogHub;
import app.network.connectivity.ConnectionMonitor;
import app.network.connectivity.Resource;
import app.network.connectivity.RetryCallback;
import app.network.connectivity.SnackbarConnectionLiveData;
import app.network.connectivity.ToastConnectionLiveData;
import app.review.ReviewFlowListener;
import app.review.StoreLauncher;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * T is the view model type that subclasses build in createViewModel; retry() fulfils RetryCallback
 * for the connection helpers.
 */
public abstract class BaseFragment<T extends ViewModel> extends DaggerFragment implements RetryCallback {

    public static final int INITIAL_RETRY_COUNT = 0;

    public AdManager adsHelper;
    public LocaleManager dataHelper;
    public AppUtils methods;
    public AppPreferences preferences;
    public ViewModelProvider.Factory factory;

    public ToastConnectionLiveData retryConnectionHelper;
    public SnackbarConnectionLiveData retryConnectionHelperWithSnackBar;
    /**
     * Incremented before each call to retryConnectionHelper.retryConnect and never reset here, so
     * the helper sees 1, 2, 3 and so on across the fragment's life.
     */
    public int retryCount;
    public View overlayView;
    /**
     * Set to true by the first Success response; from then on updateRetryView shows a snackbar
     * instead of the full overlay.
     */
    public boolean useSnackBar;
    /**
     * Set to true by a Loading response and cleared by retry(); NoInternetRetryTask reads it 100
     * ms later.
     */
    public boolean hasNoInternet;
    public FrameLayout adContainer;
    public ConnectionMonitor connectionMonitor;

    /**
     * Set at the end of the delayed onViewCreated task, even when no banner was built.
     */
    public boolean initialLoadDone;

    /**
     * refreshData runs before the flag is cleared, so a Loading response that arrives within the
     * next 100 ms sets hasNoInternet again and keeps the overlay visible; exceptions are
     * swallowed.
     */
    @Override
    public void retry() {
        try {
            LogHub.info("RetryNow");

            refreshData();
            hasNoInternet = false;
            new Handler().postDelayed(new NoInternetRetryTask(this), 100);
        } catch (Exception e) {

        }

    }

    /**
     * Animates the overlay to alpha 0 over 300 ms and sets it to GONE only when the animation
     * ends; updateRetryView restores VISIBLE and alpha 1 to show it again.
     */
    public final void fadeOutOverlay() {
        if (overlayView != null) {
            ViewPropertyAnimator animation = overlayView.animate();

            if (animation != null) {
                ViewPropertyAnimator animator = animation.alpha(0f);
                if (animator != null) {

                    ViewPropertyAnimator viewPropertyAnimator = animator.setDuration(300);


                    if (viewPropertyAnimator != null) {

                        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The field is read again here because it may have been replaced
                                // or cleared while the animation ran.
                                if (overlayView != null) {
                                    overlayView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * Hook called by handleResponse in snackbar mode for a response that is neither Success nor
     * Loading; empty by default.
     */
    public void onConnectionRestored() {
    }

    /**
     * Runs only when the host is MainActivity and uses the review counter in its storeLauncher
     * preferences. Starting from 0, the first 350 calls raise it to 350 and the 351st call resets
     * it and requests the review flow.
     */
    public final void showInAppReview() {
        if (getActivity() == null || getContext() == null) return;
        FragmentActivity hostActivity = getActivity();
        MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (activity == null) return;
        StoreLauncher fix = activity.storeLauncher;
        // The review flow is requested once the visit counter reaches 350; otherwise the counter grows by one.
        if (fix.prefs.prefs.getInt("InAppReview", 0) >= 350) {
            AppPreferences prefs = fix.prefs;
            prefs.editor.putInt("InAppReview", 0);
            prefs.editor.commit();
            String packagename = activity.getPackageName();
            String managerClassName = "com.google.android.play.core.common.PlayCoreDialogWrapperActivity";
            ComponentName componentName = new ComponentName(packagename, managerClassName);
            // Enables the Play Core dialog wrapper activity (state enabled, flag DONT_KILL_APP)
            // before the review flow needs it.
            activity.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            Context applicationContext = activity.getApplicationContext();
            // Falls back to the activity when no application context is available.
            final Context context = applicationContext == null ? activity : applicationContext;
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            ReviewFlowListener listener = new ReviewFlowListener(reviewManager, activity);
            request.addOnCompleteListener(listener);
        } else {
            AppPreferences prefs = fix.prefs;
            int count = prefs.prefs.getInt("InAppReview", 0);
            prefs.editor.putInt("InAppReview", count + 1);
            prefs.editor.commit();
        }
    }

    /**
     * Same counter pattern as the review, with a threshold of 120: starting from 0, the 121st call
     * resets the counter and loads an interstitial, and InterstitialAdListener handles the result.
     */
    public final void displayInterestAds() {
        if (getActivity() == null || getContext() == null) return;
        LogHub.info("displayInterestAds");
        AdManager adManager = adsHelper;
        FragmentActivity activity = getActivity();
        Context context = getContext();
        // An interstitial is loaded every 120 calls; otherwise the counter grows by one.
        if (adManager.prefs.prefs.getInt("resetAdsTime", 0) >= 120) {
            AppPreferences prefs = adManager.prefs;
            prefs.editor.putInt("resetAdsTime", 0);
            prefs.editor.commit();
            InterstitialAd.load(context, context.getString(2131951937),
                    adManager.createAdRequest(),
                    new InterstitialAdListener(adManager, activity)
            );
        } else {
            AppPreferences prefs = adManager.prefs;
            int count = prefs.prefs.getInt("resetAdsTime", 0);
            prefs.editor.putInt("resetAdsTime", count + 1);
            prefs.editor.commit();
        }
    }

    /**
     * When a subclass returns false, the interstitial counter does not advance either; the banner
     * is built regardless.
     */
    public boolean shouldShowAds() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is requested at attach time, before the view exists.
        createViewModel();

    }

    public abstract T createViewModel();

    /**
     * onResume calls this twice (once to log it, once to decide), so overrides should return the
     * same value without side effects.
     */
    public boolean shouldUpdateDataInResume2() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHub.info("shouldUpdateDataInResume(): " + shouldUpdateDataInResume2());
        if (shouldUpdateDataInResume2()) {
            refreshData();
        }
    }

    /**
     * Hook called by onResume when enabled and by retry(); empty by default.
     */
    public void refreshData() {
    }

    /**
     * Both connection helpers must be set; a missing one ends in a NullPointerException from throw
     * null. The toast helper's pending retry runnable is removed, with errors ignored, and the
     * snackbar helper stops its retries.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (retryConnectionHelper != null) {
            try {
                retryConnectionHelper.handler.removeCallbacks(retryConnectionHelper.retryRunnable);
            } catch (Exception e) {

            }
        } else
            throw null;

        if (retryConnectionHelperWithSnackBar != null) {
            retryConnectionHelperWithSnackBar.stopRetry();
        } else
            throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The 300 ms delay runs on the main looper, so the runnable rechecks context and activity
        // in case the fragment detached in the meantime.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public final void run() {
                if (getContext() == null) return;
                if (getActivity() == null) return;
                BaseFragment baseFragment = BaseFragment.this;
                if (baseFragment.getActivity() != null && baseFragment.getContext() != null
                        && baseFragment.adContainer != null) {
                    LogHub.info("currentTag: " + baseFragment.getTag());

                    AdManager adManager = baseFragment.adsHelper;
                    FrameLayout adContainerView = baseFragment.adContainer;
                    FragmentActivity activity = baseFragment.getActivity();
                    Context context = baseFragment.getContext();

                    try {
                        // A banner is built only when a subclass has set adContainer; any failure
                        // is printed and the interstitial and review steps still run.
                        AdView mAdView = new AdView(context);
                        mAdView.setAdUnitId(context.getResources().getString(2131951687));
                        AdSize adSize = adManager.getAdSize(activity, context);
                        mAdView.setAdSize(adSize);
                        AdRequest adRequest = adManager.createAdRequest();
                        mAdView.loadAd(adRequest);
                        mAdView.setAdListener(new BannerAdListener(adManager, adSize, activity, adContainerView, mAdView));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each view creation advances the interstitial and review counters exactly once.
                if (baseFragment.shouldShowAds()) {
                    baseFragment.displayInterestAds();
                }
                baseFragment.showInAppReview();

                baseFragment.initialLoadDone = true;
            }
        };
        handler.postDelayed(runnable, 300L);
    }

    /**
     * Calls the lifecycle method directly, so it repeats its refreshData check outside the normal
     * lifecycle.
     */
    public void resumeRefresh() {
        onResume();
    }

    /**
     * Runs the full onStop logic, including its requirement that both connection helpers are set.
     */
    public void pauseUpdates() {
        onStop();
    }

    /**
     * Throws a NullPointerException when no factory has been assigned.
     */
    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory fix = factory;
        if (fix != null) {
            return fix;
        }
        throw null;
    }

    /**
     * Throws a NullPointerException when the helper has not been assigned.
     */
    public final AppUtils getMethods() {
        AppUtils fix = methods;
        if (fix != null) {
            return fix;
        }
        throw null;
    }

    /**
     * Success: switches to snackbar mode, fades the overlay, dismisses the snackbar, stops
     * snackbar retries when noConnection is true, and returns. Loading: shows the retry view and
     * sets hasNoInternet. Any other type sets connection to true. Exceptions, including throw
     * null, are caught and printed.
     */
    public void handleResponse(Resource<?> responseTypeBase, boolean noConnection, View anchorView,
                               String fragment) {
        boolean connection = false;

        try {
            if (responseTypeBase instanceof Resource.Success) {
                useSnackBar = true;
                fadeOutOverlay();
                AppUtils appUtils = methods;
                if (appUtils != null) {
                    if (appUtils.snackbar != null)
                        appUtils.snackbar.dismiss();
                } else throw null;

                if (noConnection) {
                    if (retryConnectionHelperWithSnackBar != null) {
                        retryConnectionHelperWithSnackBar.stopRetry();
                    } else throw null;
                }
                return;

            } else if (responseTypeBase instanceof Resource.Loading) {
                updateRetryView();
                hasNoInternet = true;
                LogHub.info("noInternetConnection-before- " + hasNoInternet);
            } else {
                connection = true;

            }

            FragmentActivity activity = getActivity();

            // Without an activity, the retry helpers are not touched.
            if (activity == null) {
                return;
            }

            // noConnection selects the snackbar helper; otherwise the toast helper is used. For
            // example, two Failure responses in toast mode pass retry counts 1 and then 2.
            if (noConnection) {
                if (connection) {
                    onConnectionRestored();
                }

                // The snackbar is updated only when an anchor view is given; onConnectionRestored
                // has already run by then.
                if (anchorView != null) {
                    if (retryConnectionHelperWithSnackBar != null) {
                        retryConnectionHelperWithSnackBar.updateRetrySnackbar(connection, activity, anchorView, getLifecycle(), fragment, this);
                    } else throw null;
                }

            } else {
                if (retryConnectionHelper != null) {
                    retryConnectionHelper.retryConnect(++retryCount, connection, activity, getLifecycle(), fragment, this);
                } else throw null;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading and Failure each show a short toast (duration 0) with its own string resource; other
     * types show nothing, and errors are swallowed.
     */
    public void showResponseMessage(Resource<?> responseTypeBase) {
        try {
            if (responseTypeBase instanceof Resource.Loading) {
                Toast.makeText(getActivity(), getActivity() != null ? getActivity().getResources().getString(2131952115) : null, 0).show();
            } else if (responseTypeBase instanceof Resource.Failure) {
                Toast.makeText(getActivity(), getActivity() != null ? getActivity().getResources().getString(2131951833) : null, 0).show();
            }
        } catch (Exception e) {

        }
    }


    /**
     * In snackbar mode a new snackbar is built only when none exists or the current one is not
     * shown, so a visible one is reused. In overlay mode the overlay is made fully opaque and any
     * snackbar is dismissed.
     */
    public final void updateRetryView() {
        if (useSnackBar) {
            AppUtils appUtils = methods;
            if (appUtils != null) {
                Snackbar snackbar = appUtils.snackbar;
                if (snackbar == null || !snackbar.isShown()) {
                    // Only initialize if needed
                    String message = methods.context.getResources().getString(2131952115);

                    // The message stays up for 4000 ms and is anchored to a fixed view id.
                    Snackbar snackbar2 = Snackbar.make(methods.anchorView, message, 4000);

                    snackbar2.setAnchorView(2131363010);

                    methods.snackbar = snackbar2;
                    View snackbarView = snackbar2.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(methods.context, 2131100009));
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    // Adds 5 dp, converted to pixels, of extra line spacing; gravity 1 below is
                    // horizontal centering.
                    textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, methods.context.getResources().getDisplayMetrics()), 1.0f);
                    textView.setMaxLines(4);
                    textView.setGravity(1);
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, methods.context.getResources().getDimension(2131166025));
                }
            } else {
                throw null;
            }

            // show() is called even when the existing snackbar is already visible.
            methods.snackbar.show();


        } else {

            if (overlayView != null) {
                overlayView.setVisibility(View.VISIBLE);
                overlayView.setAlpha(1f);
            }

            AppUtils appUtils3 = methods;


            if (appUtils3 != null) {
                if (appUtils3.snackbar != null) {
                    appUtils3.snackbar.dismiss();
                }
            } else {
                throw null;
            }
        }
    }
}
