/*
 * Shows one news item. onViewCreated reads a JSON-encoded item and two flags from the fragment
 * arguments into the shared view model, binds the layout's views, then calls initialize.
 * initialize either renders the title, date, thumbnail and reactions that are already present, or
 * hides the content while the body is missing so refreshData can fetch it and hand the results to
 * NewsResultObserver. loadDetailsHtml wraps the body in a script, a style block and body tags and
 * loads it into a WebView whose images call back into ImageBridge. Other paths open fullscreen
 * video, an image viewer, a save-or-share dialog and a delayed screenshot download.
 */
package app.news.detail;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.varunest.sparkbutton.SparkButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

import app.ui.base.BaseFragment;
import app.log.LogHub;
import app.content.AppUtils;
import app.content.ActivityBlurTask;
import app.content.DarkModeHelper;
import app.content.LocaleManager;
import app.content.ScreenshotHelper;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import androidx.core.widget.ImageViewCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import com.stfalcon.imageviewer.StfalconImageViewer;
import listdialog.ListDialog;
import listdialog.ListDialogItem;
import app.newsdetail.ui.reaction.ReactionController;
import app.util.ToastHelper;
import app.viewmodel.NewsCommentViewModel;

import androidx.transition.TransitionInflater;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;

public class NewsDetailFragment extends BaseFragment{

    public static final String TAG = NewsDetailFragment.class.getSimpleName();

    /**
     * Injected fields are null until injection has run. onViewCreated already reads localeHelper,
     * so injection must happen before the view is created.
     */
    @Inject
    public AppUtils appUtils;

    @Inject
    public DarkModeHelper themeHelper;

    /**
     * Screenshot helper used only by downloadImage, which sets its activity and posts work to its
     * handler.
     */
    @Inject
    public ScreenshotHelper downloader;

    @Inject
    public LocaleManager localeHelper;

    /**
     * Set in initialize. loadDetailsHtml measures elapsed time against it so that FadeOutRunnable
     * never runs earlier than 500 ms after initialize.
     */
    public long initTime;

    /**
     * View references stay null until onViewCreated binds them with findViewById, so
     * displayNewsData, initialize and the click handlers depend on that binding having happened.
     */
    public ConstraintLayout contentRoot;
    public  LinearLayout shareLayout;
    public  LinearLayout dislikeLayout;
    public  LinearLayout likeLayout;
    public FrameLayout backButton;
    public FrameLayout rtlContainer;
    public  LinearLayout commentButton;
    public FrameLayout thumbnailContainer;
    public TextView titleView;
    public TextView sourceView;
    public TextView dateView;
    public WebView detailsWebView;

    public TextView dislikeCountView;
    public TextView likeCountView;
    public SparkButton likeButton;
    public SparkButton dislikeButton;
    public MyImageView avatarView;

    public LinearLayout infoLayout;
    public LinearLayout footerLayout;
    public View separatorView;
    public View shareButton;
    public LinearLayout contentLayout;
    public RecyclerView relatedRecycler;
    public View loadingView;
    public ConstraintLayout bottomBar;
    public View emptyView;
    public LinearLayout actionLayout;
    public ImageView thumbnailView;

    /**
     * Hidden as soon as it is bound, and hidden again in downloadImage.
     */
    public View hiddenView;
    public View placeholderView;
    /**
     * Created lazily by createViewModel and read by almost every method. It holds the news object,
     * the isShowing and sortIndex flags, the data source and the reaction controller.
     */
    public NewsCommentViewModel viewModel;

    public View dividerView;

    /*
        Views
     */
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Android recreates fragments through a public no-argument constructor, so all input arrives
     * through the arguments bundle instead.
     */
    public NewsDetailFragment() {

    }

    /**
     * Moves the WebView's fullscreen video view onto the activity's decor view, and restores the
     * earlier UI flags and orientation when the video is hidden. It is an inner class so it can
     * call getActivity and getResources on the fragment.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * Captured when fullscreen starts and written back in onHideCustomView.
         */
        public int originalOrientation;
        public int originalUiVisibility;
        public WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * Non-null only while a fullscreen view is attached, so it doubles as the "already
         * showing" flag.
         */
        public View customView;

        @Override
        public void onShowCustomView(View paramView , WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // Exceptions are caught and ignored, for example the NullPointerException thrown when
            // getActivity() returns null on a detached fragment.
            try {
                // A second show request while one is active acts as a toggle: the current view is
                // hidden and the new view is not shown.
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = paramView;
                // Flags and orientation are saved before anything changes, so onHideCustomView can
                // put back exactly the earlier values.
                this.originalUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                this.originalOrientation = getActivity().getRequestedOrientation();
                this.customViewCallback = paramCustomViewCallback;

                FrameLayout localFrameLayout = (FrameLayout) getActivity().getWindow().getDecorView();
                // Both LayoutParams arguments are -1 (MATCH_PARENT), so the video covers the whole
                // decor view.
                localFrameLayout.addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
                getActivity().getWindow().getDecorView().setSystemUiVisibility(3846);
            }catch (Exception e){
            }

        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            try {
                // With no fullscreen view active, no poster is supplied; null is also what the
                // base WebChromeClient returns.
                if (customView == null) {
                    return null;
                }
                return BitmapFactory.decodeResource(getResources() , R.drawable.ic_play);
            }catch (Exception e){
                return null;
            }

        }

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView in a fixed order: detach the view and clear the flag,
            // restore UI flags and orientation, then notify WebView through the saved callback and
            // drop it.
            try {
                ((FrameLayout) getActivity().getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                getActivity().getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
                getActivity().setRequestedOrientation(this.originalOrientation);
                this.customViewCallback.onCustomViewHidden();
                this.customViewCallback = null;
            }catch (Exception e){

            }

        }

    }

    /**
     * Static helper that receives the fragment explicitly. It fills the header from
     * viewModel.news, requests the thumbnail, makes the content groups visible and binds a new
     * ReactionController. Views must already be bound and viewModel.news must be set.
     */
    public static void displayNewsData(final NewsDetailFragment fragment) {
        fragment.titleView.setText(fragment.viewModel.news.getPostTitle());
        fragment.infoLayout.setVisibility(View.VISIBLE);
        fragment.dateView.setText(fragment.viewModel.news.getPostDate());
        try {
            LogHub.info("THEURL: " + fragment.viewModel.news.getImageThumb());
            // The future returned by submit() is discarded, so ImageLoadListener2, which receives
            // the fragment, is the only consumer of the decoded bitmap. The override size is the
            // thumbnail view's current width and height.
            Glide.with(fragment).asBitmap()
                    .load(fragment.viewModel.news.getImageThumb())
                    .skipMemoryCache(false).centerCrop().dontAnimate()
                    .apply(new RequestOptions().fitCenter().override(fragment.thumbnailView.getWidth(), fragment.thumbnailView.getHeight()))
                    .listener(new ImageLoadListener2(fragment))
                    .submit();
        } catch (Exception e) {
        }
        // Back button delegates to the hosting activity's back handling.
        fragment.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.getActivity().onBackPressed();
            }
        });
        try {
            fragment.contentRoot.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        // Reverses the INVISIBLE state that initialize sets on these groups while the details are
        // missing.
        fragment.loadingView.setVisibility(View.VISIBLE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.actionLayout.setVisibility(View.VISIBLE);
        fragment.bottomBar.setVisibility(View.VISIBLE);
        fragment.contentLayout.setVisibility(View.VISIBLE);
        fragment.thumbnailView.setVisibility(View.VISIBLE);
        fragment.separatorView.setVisibility(View.VISIBLE);

        /*
            Bind like and dislike reactions
         */
        NewsCommentViewModel model = fragment.viewModel;
        // getID() must parse as an int. A non-numeric ID throws NumberFormatException out of this
        // method before the controller is assigned, and initialize's try around displayNewsData
        // swallows it.
        model.reactionController = new ReactionController(model.dataSource, fragment.getContext(),
                Integer.parseInt(model.news.getID()), 1,
                fragment.likeLayout, fragment.dislikeLayout,
                fragment.likeButton, fragment.likeCountView,
                fragment.dislikeButton, fragment.dislikeCountView,
                model.news.getLikeNum(), model.news.getDislikeNum(),
                fragment.getViewLifecycleOwner(), null);
        // A new controller replaces the old one on every call, so calling displayNewsData again
        // rebinds the reactions to the same views.
        model.reactionController.resetCounts();
    }


    /**
     * Only inflates the layout. attachToRoot is false because the fragment manager attaches the
     * view itself; binding happens in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null context means the fragment is no longer attached, so nothing is bound and
        // initialize never runs.
        if (getContext() == null) return;

        // If getArguments() is null, the NullPointerException is caught and all three argument
        // reads are skipped, leaving the view model's existing values.
        try {
            LogHub.info("NewsDetailsArguments: " + getArguments().toString());
            if (getArguments().containsKey("news_object_extra")) {
                Gson gson = new Gson();
                // NewsObjectStore supplies the Type that tells Gson which class to build from the
                // JSON string.
                Type newsType = new NewsObjectStore()
                .getType();
                viewModel.news = (NewsObject) gson.fromJson(getArguments().getString("news_object_extra"), newsType);
            }

            if (getArguments().containsKey("extra_from_notification")) {
                // The notification flag defaults to false when the key holds no boolean.
                viewModel.isShowing = getArguments().getBoolean("extra_from_notification", false);
            }

            if (getArguments().containsKey("extra_comment_id")) {
                // Stores the comment id. Any nonzero value makes initialize open the comment reply
                // view.
                viewModel.sortIndex = getArguments().getInt("extra_comment_id", 0);
            }
        } catch (Exception e) {
        }

        /*
            Binding Views
         */
        shareButton = view.findViewById(R.id.share_button);
        footerLayout = view.findViewById(R.id.footer_layout);
        shareLayout = view.findViewById(R.id.share_layout);
        dislikeLayout = view.findViewById(R.id.dislike_section);
        dislikeButton = view.findViewById(R.id.dislike_news);
        dislikeCountView = view.findViewById(R.id.dislike_counter);
        likeLayout = view.findViewById(R.id.like_section);
        likeButton = view.findViewById(R.id.likeNews);
        likeCountView = view.findViewById(R.id.like_counter);
        backButton = view.findViewById(R.id.back_button);
        thumbnailContainer = view.findViewById(R.id.container_image_view);
        avatarView = view.findViewById(R.id.imageView);
        sourceView = view.findViewById(R.id.tv_author_name);
        titleView =  view.findViewById(R.id.tv_details_title_name);
        dateView =  view.findViewById(R.id.tv_details_date);
        thumbnailView =  view.findViewById(R.id.news_details_largeImage);
        commentButton = view.findViewById(R.id.comment_layout);
        detailsWebView =  view.findViewById(R.id.subHeaderWebView);
        contentRoot = view.findViewById(R.id.news_root_view);
        placeholderView = view.findViewById(R.id.content_overlay_view);
        shimmerLayout = view.findViewById(R.id.news_detail_shimmer);
        contentLayout = view.findViewById(R.id.layout_content);
        dividerView = view.findViewById(R.id.divider);
        separatorView = view.findViewById(R.id.divider_thumb);
        infoLayout = view.findViewById(R.id.author_layout);
        relatedRecycler = view.findViewById(R.id.news_details_relatedNewsRecycler);
        bottomBar = view.findViewById(R.id.bottom_comment_layout);
        loadingView = view.findViewById(R.id.news_details_loading_view);
        emptyView = view.findViewById(R.id.web_content_overlay_view);
        actionLayout = view.findViewById(R.id.like_comments_group);
        hiddenView = view.findViewById(R.id.clickView);
        hiddenView.setVisibility(View.GONE);
        overlayView = view.findViewById(R.id.item_overlay_view);
        rtlContainer = view.findViewById(R.id.title_container);

        // The title container is shown only for the Arabic locale.
        if (localeHelper.isArabic()){
            rtlContainer.setVisibility(View.VISIBLE);
        }else {
            rtlContainer.setVisibility(View.GONE);
        }

        /*
            Style Views
         */

        sourceView.setTextColor(ContextCompat.getColor(getContext() , R.color.text_highlight_color));
        // Tints the avatar with the same highlight color just applied to the source text.
        ImageViewCompat.setImageTintList(
                avatarView,
                ColorStateList.valueOf(ContextCompat.getColor(
                        getContext(),
                        R.color.text_highlight_color
                ))
        );

        /*
                End Styling
         */

        try {
            // Any exception from initialize is printed and otherwise ignored; whatever steps ran
            // before it stay in effect.
            initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts back the WebView state that onSaveInstanceState stored. On a first creation there is no
     * bundle, so nothing is restored.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        detailsWebView.restoreState(savedInstanceState);
    }

    /**
     * Runs from onViewCreated after the views are bound. It starts the shimmer, disables
     * reactions, opens a requested comment reply, shows header data that is already present, sets
     * up the related-news list, then either hides the content while details are missing or loads
     * the HTML body. Click handlers are wired last.
     */
    public final void initialize() {

        // getActivity() is cast to MainActivity. Any other host activity throws
        // ClassCastException, which the catch in onViewCreated swallows.
        if (getActivity() == null) return;
        if (getActivity() != null){
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
        }
        // Without arguments, setup stops once the shimmer is configured.
        if (getArguments() == null) return;

        // When the parent fragment is a NewDetailActivity, it is asked to updatePlayerState before
        // this item is set up.
        if (getParentFragment() instanceof NewDetailActivity){
            ((NewDetailActivity)getParentFragment()).updatePlayerState();
        }

        LogHub.info("initializeNow");
        // This timestamp is the starting point for the minimum 500 ms fade delay in
        // loadDetailsHtml.
        initTime = System.currentTimeMillis();
        // Both reaction buttons start disabled, and no method of this class enables them again.
        likeButton.setEnabled(false);
        dislikeButton.setEnabled(false);

        /*
            Display comment section after news loading
         */
        if (viewModel.sortIndex != 0){
            LogHub.info("DISPLAYCOMMENTREPLY");
            viewModel.isShowing = false;
            if (!isAdded()) return;
            ((MainActivity)getActivity()).openCommentReplyIndependent(viewModel.news.getID(),viewModel.sortIndex,1);
        }

        try {
            // A null title means the header data is not there yet, so displayNewsData is skipped.
            // A null news object throws here and is caught.
            if (viewModel.news.getPostTitle() !=null){
                displayNewsData(this);
            }
        } catch (Exception e) {
        }

        // Only the presence of transaction_1_extra matters; its value is never read.
        if (getArguments().containsKey("transaction_1_extra")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Context contextThemeWrapper;
                contextThemeWrapper = getContext();
                setSharedElementEnterTransition(TransitionInflater.from(contextThemeWrapper).inflateTransition(R.transition.transition_fade));
            }
        }

        // Nested scrolling is turned off both directly and through ViewCompat, so the horizontal
        // list does not take part in its parent's nested scrolling.
        relatedRecycler.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(relatedRecycler , false);
        relatedRecycler.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready before recycling them.
        relatedRecycler.setItemViewCacheSize(20);
        relatedRecycler.setDrawingCacheEnabled(true);
        relatedRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        LinearLayoutManager relatedNewsLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        relatedRecycler.setLayoutManager(relatedNewsLayoutManager);

        // The groups are made INVISIBLE rather than GONE, so their layout space is kept until
        // displayNewsData makes them VISIBLE again.
        if (isDetailsMissing()){
            loadingView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            actionLayout.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            thumbnailView.setVisibility(View.INVISIBLE);
            separatorView.setVisibility(View.INVISIBLE);
            LogHub.info("NewsDetailFragment: getData1");
        }else {
            try {
                // In this branch the title is non-null, because isDetailsMissing returned false.
                // An empty title still skips loading the body.
                if (!viewModel.news.getPostTitle().equals("")){
                    loadDetailsHtml();
                }
            } catch (Exception e) {
            }
        }


        // Tapping the thumbnail container opens the save-or-share dialog; any failure to build it
        // is ignored.
        thumbnailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    showShareDialog();
                }catch (Exception e){
                }
            }
        });

        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The share button goes through shareNews, which opens the image viewer for the item's
        // image URL.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareNews();
            }
        });

        shimmerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        Thread mythread = new Thread(runnable);
        mythread.run();

    }

    /**
     * Opens the item's image URL through shareImage. On Lollipop and later it also passes the
     * thumbnail view and a transition name for a shared-element animation; if that setup throws,
     * it calls shareImage without a view or a name.
     */
    public void shareNews(){
        String sharedUrl = viewModel.news.getImgUrl();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                // A random name is used only when the thumbnail has no transition name yet. An
                // existing name is reused, so repeated taps keep the same name.
                String transitionText = "sharedImageNews"+ new Random().nextInt();
                try {
                    if (thumbnailView.getTransitionName() !=null){
                        transitionText = thumbnailView.getTransitionName();
                    }
                } catch (Exception e) {
                }
                LogHub.info("THESHARED: " + transitionText);
                thumbnailView.setTransitionName(transitionText);
                shareImage(sharedUrl, thumbnailView, transitionText);
            } catch (Exception e) {
                shareImage(sharedUrl, null,null);
            }

        } else {
            shareImage(sharedUrl,null,null);
        }
    }

    /**
     * Fetch path used while the details are missing. It shows the shimmer, asks the view model to
     * load the details for the current ID, and observes the data source's results through a
     * NewsResultObserver. A null news object throws out of this method.
     */
    @Override
    public void refreshData() {

        LogHub.info("NewsDetailFragment: getData");
        /*
            Show loading
         */
        try {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } catch (Exception e) {
        }
        LogHub.info("THEIDFORNEWSIS: " + viewModel.news.getID());

        viewModel.displayDetailsById(viewModel.news.getID(), getViewLifecycleOwner());
        // The observer is tied to the view lifecycle, so LiveData stops delivering to it once the
        // fragment's view is destroyed.
        viewModel.dataSource.results.observe(getViewLifecycleOwner(), new NewsResultObserver(NewsDetailFragment.this,viewModel.dataSource.results));
    }

    /**
     * On KitKat and later it builds a one-image StfalconImageViewer with zoom and
     * swipe-to-dismiss, loading the image through an ImageLoader bound to this fragment. Older
     * versions go to MainActivity.openImageView instead. imageView and transitionName are used
     * only on that older path.
     */
    public final void shareImage(String sharedUrl, ImageView imageView, String transitionName) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(sharedUrl);
                Context context = getContext();
                ImageLoader imageLoader = new ImageLoader(this);
                StfalconImageViewer.Builder<String> viewerBuilder = new StfalconImageViewer.Builder<>(context, imageUrls, imageLoader);
                viewerBuilder.withBackgroundColor(ContextCompat.getColor(context, 2131099682));
                viewerBuilder.withHiddenStatusBar(false);
                viewerBuilder.allowZooming(true);
                viewerBuilder.allowSwipeToDismiss(true);
                StfalconImageViewer<String> imageViewer = viewerBuilder.build();
                if (!imageUrls.isEmpty()) {
                    imageViewer.show(true);
                } else {
                    // Nothing to show; the message is looked up but not displayed
                    context.getString(2131951950);
                }
            } else {
                ((MainActivity) getActivity()).openImageView(sharedUrl,imageView,transitionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Runs after permission request 123 is granted. It hides the content, hiddenView, info and
     * bottom bar, shows the helper's progress dialog, clears the helper's state, and after 5 s
     * posts ActivityBlurTask on the helper's handler with the root view. Three seconds after that,
     * at 8 s, VisibilityRunnable runs on the UI thread.
     */
    public final void downloadImage() {

        if (getActivity() == null) return;

        /**
         * Hide un necessary views
         */
        contentLayout.setVisibility(View.GONE);
        hiddenView.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        ScreenshotHelper helper = downloader;
        FragmentActivity activity = getActivity();
        ConstraintLayout rootView = contentRoot;
        // The helper's activity is set before the progress dialog and the blur task use the same
        // activity.
        helper.activity = activity;
        helper.showProgressDialog(activity);

        /*
            Download image
         */
        helper.clearState();
        try {
            helper.handler.postDelayed(new ActivityBlurTask(helper, rootView, activity), 5000);
        } catch (Exception e) {
            helper.handleError(e);
        }

        try {
            // This Handler uses the calling thread's looper. If the fragment has been detached by
            // the time the 8 s have passed, getActivity() is null and the resulting exception is
            // caught, so VisibilityRunnable never runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getActivity().runOnUiThread(new VisibilityRunnable(new DetailsHolder(NewsDetailFragment.this)));
                    } catch (Exception e) {
                    }
                }
            }, 8000);
        } catch (Exception e) {
        }
    }

    /**
     * True when the title is null, or when the ID is non-empty but the body is null or empty.
     * Example: title "A", ID "42", body "" gives true; title "A", ID "", body "" gives false, so
     * an item without an ID is never fetched. A null news object throws.
     */
    public final boolean isDetailsMissing() {
        if (viewModel.news.getPostTitle() == null || (viewModel.news.getID() != null && !viewModel.news.getID().equals("") &&
                (viewModel.news.getPostDetails() == null || viewModel.news.getPostDetails().equals(""))
        )) {
            return true;
        }

        return false;
    }

    /**
     * Builds the article page and loads it. The order is: long-click handler, delayed fade,
     * JavaScript bridge, settings, WebView and chrome clients, cache and DOM storage, dark mode
     * matching the app theme, and finally the assembled markup.
     */
    public final void loadDetailsHtml() {

        LogHub.info("DETAILSIS: " + viewModel.news.getPostDetails());
        long delay = 0;

        if (getContext() == null) {
            return;
        }

        detailsWebView.setOnLongClickListener(new PostLongClickListener(NewsDetailFragment.this));

        // Example: if 200 ms have passed since initialize, the delay is 300 ms; if 700 ms have
        // passed, the delay stays 0.
        long diffCurrentTimeAndInit = System.currentTimeMillis() - initTime;
        LogHub.info("diffCurrentTimeAndInit: " + diffCurrentTimeAndInit);
        if (diffCurrentTimeAndInit < 500) {
            delay = 500 - diffCurrentTimeAndInit;
        }

        new Handler().postDelayed(new FadeOutRunnable(NewsDetailFragment.this), (int) delay);

        ImageBridge fullScreenImage = new ImageBridge(getContext());
        // Registered under the name "Android", which the script added below calls as
        // Android.openFullScreenImage.
        detailsWebView.addJavascriptInterface(fullScreenImage, "Android");


        WebSettings settings = detailsWebView.getSettings();
        // JavaScript must be on for the onClick handlers inserted into the img tags and for the
        // script function they call.
        settings.setJavaScriptEnabled(true);
        // Text zoom is fixed at 100 so WebView does not scale the font size set in the style
        // block.
        settings.setTextZoom(100);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        detailsWebView.setWebViewClient(new NewsWebViewClient(this));

        detailsWebView.setWebChromeClient(new FullscreenChromeClient());
        String cacheDirPath = getContext().getCacheDir().getAbsolutePath() + "cache/";
        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheMaxSize(20 * 1024 * 1024);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Forced dark rendering follows the app's dark mode setting, but only where the WebView
        // supports the feature.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (themeHelper.isDarkModeEnabled()) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF);
            }
        }

        // Every "<img" gets an onClick attribute that passes the image's src to the script
        // function. The match is case-sensitive, so "<IMG" tags are left untouched.
        String getID = viewModel.news.getPostDetails().replace("<img", "<img onClick=\"openFullScreenImageScript(this.src)\"");
        String newTxt = "";

        // Body tags are added only where they are missing, checked without regard to case. The
        // closing check matches "</body", so "</body >" also counts. Example: "<p>x</p>" becomes
        // "<body><p>x</p></body>".
        if (!getID.toLowerCase().contains("<body>")) {
            newTxt += "<body>";
        }

        newTxt += getID;

        if (!getID.toLowerCase().contains("</body")) {
            newTxt += "</body>";
        }

        // The mask keeps only the RGB bits for CSS. Example: 0xFF202124 & 0xffffff is 0x202124,
        // which prints as "202124".
        String hex = Integer.toHexString(ContextCompat.getColor(getContext(), R.color.alternative_background) & 0xffffff);
        LogHub.info("backgroundColor: " + hex);

        String hex2 = Integer.toHexString(ContextCompat.getColor(getContext(), R.color.text_primary_color) & 0xffffff);
        LogHub.info("fontColor: " + hex2);

        /*
            Select view alignment
         */
        String align;

        // Alignment and direction both follow the locale: right and rtl for Arabic, otherwise left
        // and ltr.
        if (localeHelper.isArabic()){
            align = "right";
        }else {
            align = "left";
        }

        /*
            Declare text direction
         */
        String direction;
        if (localeHelper.isArabic()){
            direction = "rtl";
        }else {
            direction = "ltr";
        }

        // The font file resolves against the asset base URL used in loadDataWithBaseURL. Images
        // are capped at the body width. Font size is 15 times the stored newsFontValue preference,
        // which defaults to 1.1, giving about 16.5px when nothing is stored.
        String stylePlus = "<style type=\"text/css\">@font-face {font-family: CustomFont;"
                + "src: url(\"file:///android_asset/alfont_com_SST-Arabic-Medium.ttf\")" +
                "}img{display: inline;" +
                "    height: auto;" +
                "   max-width: 100%;" +
                "   border-radius: 8px;" +
                "   background-color: #EEEEEE;"+
                "   margin-top: 16px;" +
                "}" +
                "body {font-family: CustomFont ;" +
                "background-color: #" + hex + " ;" +
                "color: #" + hex2 + " ;" +
                "font-size: " + ( 15 * viewModel.dataSource.commentDao.prefs.getFloat("newsFontValue",1.1f)) + "px ;"+
                "text-align: " + align + " ;" +
                "direction: " + direction + " ;" +
                "line-height: 1.8 ;" +
                "padding: 0 0 0 0 !important ;" +
                "letter-spacing: 0.3px ;" +
                "font-stretch: expanded ;" +
                "-webkit-user-select: none ;"+
                "}</style>";

        // Defines the function that the inserted img onClick handlers call. It forwards the source
        // URL to ImageBridge with isPost set to false.
        String script = "<script type=\"text/javascript\">" +
                "    function openFullScreenImageScript(src) {" +
                "        Android.openFullScreenImage(src,false);" +
                "    }" +
                "</script>";
        // The page is assembled in the order script, then style, then body.
        getID = script + stylePlus + newTxt;
        // The asset base URL lets relative URLs and the font url resolve inside the app's assets.
        // The content is UTF-8 HTML with no history URL.
        detailsWebView.loadDataWithBaseURL("file:///android_asset/", getID, "text/html", "UTF-8", null);
    }

    /**
     * Lazily creates the view model scoped to this fragment using the inherited factory; later
     * calls return the same instance.
     */
    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(NewsCommentViewModel.class);
        }
        return viewModel;
    }

    /**
     * Builds a two-item ListDialog, save first and then share, with its title and colors given as
     * resource IDs and right-to-left layout for Arabic. ShareOptionListener receives item clicks
     * together with the dialog. The dialog is shown through the child fragment manager, so it
     * belongs to this fragment.
     */
    public final void showShareDialog() {

        /*
            Load dialog items list
         */
        ArrayList<ListDialogItem> items = new ArrayList<>();
        ListDialogItem saveDialogItem = new ListDialogItem(getResources().getText(R.string.save_to_device).toString() , 2131099827);
        ListDialogItem shareDialogItem = new ListDialogItem(getResources().getText(R.string.share_with_friends).toString() , 2131099827);
        items.add(saveDialogItem);
        items.add(shareDialogItem);

        /*
            Show options dialog
         */
        ListDialog optionsDialog = new ListDialog(getContext());
        optionsDialog.title = getResources().getString(R.string.save_or_share);
        optionsDialog.titleColor = R.color.text_primary_color;
        optionsDialog.backgroundColor = R.color.alternative_background;
        optionsDialog.rightToLeft = localeHelper.isArabic();
        ShareOptionListener itemClickListener = new ShareOptionListener(this, optionsDialog);
        optionsDialog.type = 1;
        optionsDialog.items = items;
        optionsDialog.itemClickListener = itemClickListener;
        optionsDialog.setCancelable(true);
        optionsDialog.show(getChildFragmentManager(), ListDialog.TAG);
    }

    /**
     * Reports that a data update is needed on resume exactly when isDetailsMissing is true.
     */
    @Override
    public boolean shouldUpdateDataInResume2() {
        return isDetailsMissing();
    }

    /**
     * Only request code 123 is handled here; every other code goes to the superclass. A grant
     * starts downloadImage and a denial shows a long toast. An empty grantResults array, which a
     * cancelled request produces, throws ArrayIndexOutOfBoundsException, which is caught and
     * printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogHub.info("requestCode: " + requestCode);
        if (requestCode == 123) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    downloadImage();
                }else {
                    ToastHelper.showToast(getContext(),getResources().getString(R.string.go_to_setting),Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Stores the WebView's state in the bundle; onViewStateRestored reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogHub.info("onSaveInstanceState");
        detailsWebView.saveState(outState);
    }

    /**
     * The shimmer animates only while the fragment is resumed and stops in onPause. The try covers
     * calls made before shimmerLayout is bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            shimmerLayout.startShimmer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            shimmerLayout.stopShimmer();
        } catch (Exception e) {
        }
    }

    /**
     * Removes the comment fragment tagged CommentFragment.TAG + news ID + "-1" from the parent
     * manager; for ID "42" the tag ends in "42-1". commitAllowingStateLoss lets the removal go
     * through even after state has been saved, where commit would throw. The snackbar is then
     * dismissed as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHub.info("onDestroy");
        try {
            final Fragment commentFrag = getParentFragmentManager().findFragmentByTag(CommentFragment.TAG + viewModel.news.getID() + "-1");
            if (commentFrag != null) {
                androidx.fragment.app.FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.remove(commentFrag);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }

        try {
            retryConnectionHelperWithSnackBar.dismissSnackbar();
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the snackbar on stop as well, so it does not outlive the visible fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            retryConnectionHelperWithSnackBar.dismissSnackbar();
        } catch (Exception e) {
        }
    }

    /** Carries the fragment to VisibilityRunnable. */
    public static class DetailsHolder {
        public final NewsDetailFragment fragment;

        public DetailsHolder(NewsDetailFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Object that page script reaches under the name "Android". Its fragment field points at the
     * enclosing NewsDetailFragment.
     */
    public class ImageBridge {
        public final NewsDetailFragment fragment = NewsDetailFragment.this;

        public ImageBridge(final Context c) {

        }

        @JavascriptInterface
        public void openFullScreenImage(final String scr , boolean isPost) {
            try {
                new Handler(Looper.getMainLooper()).post(new FullScreenImageRunnable(ImageBridge.this, isPost, scr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
