/*
 * Shows one video full screen in a mode chosen by device orientation: in portrait a poster image
 * with the URL as text, otherwise a WebView that loads the URL. onViewCreated binds the views and
 * stores the orientation in VideoFullScreenModel. onResume then copies the URL arguments into that
 * model, fills the chosen mode, attaches the back and open click handlers and starts a rewarded ad
 * load. playVideoOrExit either opens the URL outside the screen and leaves it, or shows the
 * spinner, depending on a count held by the model.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.log.LogHub;

import app.glide.api.GlideRequests;
import app.ui.base.BaseFragment;
import app.content.AppUtils;

import app.video.fullscreen.VideoBackClickListener;
import app.video.fullscreen.VideoOpenClickListener;
import app.video.fullscreen.VideoWebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoFullScreenModel;

public class VideoFullScreenActivity extends BaseFragment{

    /**
     * Created lazily in createViewModel; loadArguments, onResume and onViewCreated write to it
     * without a null check, so it must exist before they run.
     */
    public VideoFullScreenModel model;

    public FrameLayout backOverlay;
    public WebView webView;
    public ImageView posterImage;
    public CircularProgressBar loadingBar;
    public Button openButton;
    public TextView urlText;
    public LinearLayout imageContainer;

    public AppUtils urlOpener;

    /**
     * Copies each URL only when its key is present, so a missing key keeps the model's earlier
     * value; with no arguments getArguments() is null, the exception is swallowed and the model
     * stays unchanged.
     */
    public final void loadArguments()
    {
        try {
            if (getArguments().containsKey("extra_video_url")) {
                model.url = getArguments().getString("extra_video_url", "");
            }
            if (getArguments().containsKey("extra_image_url")) {
                model.imageUrl = getArguments().getString("extra_image_url", "");
            }
        } catch (Exception ignored) {}
    }
    public void playVideoOrExit() {
        {
            if (getActivity() == null) {
                return;
            }
            // Below a count of 18 the URL is handed to urlOpener and the screen is left; at 18 or
            // above only the spinner is shown and the screen stays. For example, a count of 17
            // opens the URL and 18 shows the spinner. onBackPressed runs only if openUrl did not
            // throw, since both share one try block.
            if (model.getVideoAdsTimes() < 18) {
                loadingBar.setVisibility(View.GONE);
                try {
                    urlOpener.openUrl(model.url);
                    getActivity().onBackPressed();
                } catch (Exception ignored) {
                }
                return;
            }
            loadingBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_video_full_screen, container, false);
        return view;
    }

    @Override
    public ViewModel createViewModel() {
        // Cached, so every call returns the same instance scoped to this fragment, built with the
        // factory inherited from BaseFragment.
        if (model == null) {
            model = new ViewModelProvider(this , factory).get(VideoFullScreenModel.class);
        }
        return model;
    }
    @Override
    public boolean shouldShowAds() {
        return false;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Arguments are read here as well as in onViewCreated, so the URLs follow the current
        // arguments each time the screen resumes.
        loadArguments();
        LogHub.info("onResumeFUllScreen");
        if (getContext() == null) {
            return;
        }
        // 1 is Configuration.ORIENTATION_PORTRAIT, the value stored in onViewCreated; landscape or
        // undefined orientation takes the WebView branch.
        if (model.orientation == 1) {
                imageContainer.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                ((GlideRequests) Glide.with(this)).load(model.imageUrl).skipMemoryCache(false).centerCrop().dontAnimate()
                        .apply(new RequestOptions().placeholder(R.drawable.placeholder_news_video).error(R.drawable.placeholder_news_video)).into(posterImage);
                urlText.setText(model.url);
            }
        else
            {
                imageContainer.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // DOM storage, JavaScript and script-opened windows are enabled before loadUrl, so
                // the page loads with those settings.
                final WebSettings configSetting = webView.getSettings();
                configSetting.setDomStorageEnabled(true);
                configSetting.setJavaScriptEnabled(true);
                configSetting.setJavaScriptCanOpenWindowsAutomatically(true);
                webView.setDrawingCacheEnabled(true);
                webView.buildDrawingCache();
                webView.loadUrl(model.url);
                webView.setWebViewClient(new VideoWebViewClient(this));
                LogHub.info("THEURLIS: " + model.url);
            }
        backOverlay.setOnClickListener(new VideoBackClickListener(this));
        openButton.setOnClickListener(new VideoOpenClickListener(this));

        adsHelper.videoLoader.loadRewardedAd(getActivity(),getContext(), null);

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getContext() == null){
            return;
        }
        loadArguments();
        // Stored before onResume runs, because onResume picks the poster or WebView mode from it.
        model.orientation = getResources().getConfiguration().orientation;

        ConstraintLayout parentLayout = view.findViewById(R.id.videoParentFullContainer);
        openButton = view.findViewById(R.id.backButton);
        backOverlay = view.findViewById(R.id.overlay);
        webView = view.findViewById(R.id.webView);

        imageContainer = view.findViewById(R.id.imageContainer);
        posterImage = view.findViewById(R.id.posterImage);
        urlText = view.findViewById(R.id.url_text);
        loadingBar = view.findViewById(R.id.loadingBar);


    }
    }
