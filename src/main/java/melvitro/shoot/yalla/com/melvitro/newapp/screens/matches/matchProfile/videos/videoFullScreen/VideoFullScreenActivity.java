/*
 * Fragment screen that shows a match video URL from its arguments, either in a WebView or by
 * handing it to an external app. onViewCreated binds the views and records the orientation on the
 * shared VideoFullScreenModel. e0 reads the URL and image arguments into the model, picks the
 * portrait warning panel or the WebView, and wires click listeners and ads classes that each
 * receive this fragment. showAdThenOpen decides whether an ad is loaded before openExternalVideo
 * runs.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.videoFullScreen;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.android.tools.r8.GeneratedOutlineSupport;

import f.d.a.s.i_2;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.client.mobile.android.football.main.core.base.BaseFragment;
import app.client.mobile.android.football.main.screens.matches.details.videos.fullscreen.AdsCallback;
import app.client.mobile.android.football.main.screens.matches.details.videos.fullscreen.AdsListener;
import app.client.mobile.android.football.main.screens.matches.details.videos.fullscreen.BackClickListener;
import app.client.mobile.android.football.main.screens.matches.details.videos.fullscreen.FullScreenWebViewClient;
import app.client.mobile.android.football.main.screens.matches.details.videos.fullscreen.GoToVideoClickListener;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoFullScreenModel;

public class VideoFullScreenActivity extends BaseFragment {
	
    public static final String TAG = VideoFullScreenActivity.class.getSimpleName();

    public WebView webView;
    public ImageView warningImage;
    public TextView urlText;
    public LinearLayout warningLayout;
    public Button goToVideoButton;
    public FrameLayout backButton;
    public VideoFullScreenModel model;
    public CircularProgressBar progressBar;
    public ViewModelProvider.Factory viewModelFactory;

    public f.h.b.c.a.j0.c_2 adsHelper;

    /**
     * Creates the model lazily through the fragment's ViewModelStore under a key built from the
     * class's canonical name. A missing or wrong-typed entry is replaced by a factory-made model,
     * and any displaced entry gets onCleared. On the first call nothing is stored, so the factory
     * builds the model, put returns null and nothing is cleared; later calls return the cached
     * field.
     */
    @Override
    public ViewModel getViewModel() {
        if (model == null) {
            ViewModelProvider.Factory factory = this.viewModelFactory;
            ViewModelStore store = getViewModelStore();
            String canonicalName = VideoFullScreenModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = GeneratedOutlineSupport.o("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = store.a.get(key);
            if (!VideoFullScreenModel.class.isInstance(viewModel)) {
                viewModel = factory.create(VideoFullScreenModel.class);
                ViewModel previous = store.a.put(key, viewModel);
                if (previous != null) {
                    previous.onCleared();
                }
            }
            model = (VideoFullScreenModel) viewModel;
        }
        return model;
    }

    /**
     * Copies the two optional arguments into the model; a missing key leaves that field unchanged
     * and any exception is swallowed. It runs from both onViewCreated and e0, so reading twice
     * must stay harmless.
     */
    public final void loadArguments() {
        try {
            if (h.containsKey("extra_video_url"))
                model.url = h.getString("extra_video_url","");

            if (h.containsKey("extra_image_url"))
                model.imageUrl = h.getString("extra_image_url","");
        }
        catch (Exception e) { }
    }

    /**
     * Hides the spinner, sends model.url to whatever app handles ACTION_VIEW in a new task, then
     * calls onBackPressed on l(); if any step throws, the exception is swallowed and the screen
     * stays.
     */
    public final void openExternalVideo() {
        progressBar.setVisibility(View.GONE);
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(model.url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(i, null);
            l().onBackPressed();
        }
        catch (Exception e) { }
    }

    public void showAdThenOpen() {
        if (l() == null)
            return;

        // Below 3 the URL opens at once; at 3 or more the spinner shows and an ad is loaded with a
        // listener and callback tied to this fragment, so a value of 2 opens directly while 3
        // waits on the ad.
        if (model.getVideoAdsTimes() < 3) {
            openExternalVideo();
        }
        else {
            progressBar.setVisibility(View.VISIBLE);

            AdsCallback adsCallback = new AdsCallback(this);
            AdsListener adsListener = new AdsListener(this,adsCallback);
            adsHelper = adsManager.loadVideoAd(l(),true, adsHelper, adsListener, adsCallback);
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_video_full_screen, container, false);
	}

	@Override
	public void e0() {
		super.e0();

        loadArguments();
        if (o() == null)
            return;

		// Portrait shows the warning panel with the URL text and an image request for
		// model.imageUrl that also references R.drawable.logo; any other orientation shows the
		// WebView instead.
		if (model.orientation == Configuration.ORIENTATION_PORTRAIT) {
		    warningLayout.setVisibility(View.VISIBLE);
		    webView.setVisibility(View.GONE);

            g.a.a.E(this)
                    .t(model.imageUrl)
                    .c0(false)
                    .h()
                    .i()
                    .W(((i_2) GeneratedOutlineSupport.M(R.drawable.logo)).k(R.drawable.logo))
                    .K(warningImage);

            urlText.setText(model.url);
        }
		else {
		    warningLayout.setVisibility(View.GONE);
		    webView.setVisibility(View.VISIBLE);

            WebSettings webSettings = webView.getSettings();

            // JavaScript, DOM storage and script-opened windows are switched on before loadUrl so
            // they apply to the first page load.
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache();

            webView.loadUrl(model.url);
            webView.setWebViewClient(new FullScreenWebViewClient(this));
        }

		backButton.setOnClickListener(new BackClickListener(this));
		goToVideoButton.setOnClickListener(new GoToVideoClickListener(this));

        // This load passes false and no listener or callback, and the helper it returns is kept in
        // adsHelper, which showAdThenOpen later passes back in.
        adsHelper = adsManager.loadVideoAd(l(),false, adsHelper, null, null);
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        if (o() == null)
            return;

        loadArguments();

        // The orientation stored here is read in e0, and the views found below must be bound
        // before e0 dereferences them.
        model.orientation = x().getConfiguration().orientation;

        ConstraintLayout containerVideoFull = view.findViewById(R.id.container_video_full);
		goToVideoButton = view.findViewById(R.id.btn_go_to_video);
		backButton = view.findViewById(R.id.btn_back);
		webView = view.findViewById(R.id.imageview);
		warningLayout = view.findViewById(R.id.linear_warning);
        warningImage = view.findViewById(R.id.imageview_warning);
        urlText = view.findViewById(R.id.txview_url);
        progressBar = view.findViewById(R.id.progress);
	}
}
