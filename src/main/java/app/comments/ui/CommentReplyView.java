/*
 * Drives a screen that shows one selected comment above its list of replies, hosted either in a
 * bottom sheet or in a standalone fragment. createView inflates the layout that matches the host,
 * and bindViews then looks up the widgets, sets up header, input and animations, and starts the
 * first load. A load either posts the typed text through sendComment or fetches replies through
 * loadReplies, and the results come back through observer objects built with this instance.
 * showComments places a fetched list into a CommentsAdapter kept on the view model. The
 * CommentViewModel fields (text, commentCount, page, teamId, matchId, selectedComment,
 * newsRequest, isSending) are the state shared across these steps, and activity must be assigned
 * before bindViews or the loads do nothing.
 */
package app.comments.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.varunest.sparkbutton.SparkButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.ads.AdManager;
import app.content.AppUtils;
import app.content.KeyboardAwarePopup;
import app.content.KeyboardListener;
import app.content.LocaleManager;
import app.feed.loader.LoaderDelegate;
import app.feed.paging.Paginator;
import app.feed.paging.footer.EndlessPaginator;
import app.feed.paging.footer.SpanSize;
import app.firebase.AllTeamsResponseCallback;
import app.firebase.ApiRepository;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.match.comments.CommentsAdapter;
import app.match.comments.CommentsViewModel;
import app.network.connectivity.ConnectionMonitor;
import app.network.connectivity.Resource;
import app.network.connectivity.ToastConnectionLiveData;
import app.newsdetail.ui.reaction.CommentReactionHolder;
import app.ui.base.BaseFragment;
import app.util.ToastHelper;
import app.viewmodel.CommentViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment;

import com.bumptech.glide.request.RequestOptions;

/**
 * Implements KeyboardListener so that onKeyboardChanged can move the input area clear of the soft
 * keyboard once bindViews registers this instance.
 */
public class CommentReplyView implements KeyboardListener {
    /**
     * Prefix that bindCommentDetails joins to the selected comment's image path to build the
     * avatar URL.
     */
    public final String imageBaseUrl;
    public KeyboardAwarePopup mediaHelper;
    public LocaleManager viewBinder;
    public AppUtils navigator;

    public Callback2 callback;
    public View rootView;
    public Activity activity;
    public Fragment fragment;
    public ShimmerFrameLayout loadingShimmer,repliesShimmer;
    public RecyclerView recyclerView;
    public ConstraintLayout containerLayout;
    public LinearLayoutManager layoutManager;
    public AdManager actionHandler;

    public ConstraintLayout clickableLayout;
    /**
     * Remains null until setupInfiniteScroll builds an EndlessPaginator over the reply list.
     */
    public Paginator paginator = null;

    public CommentViewModel viewModel;
    public ConnectionMonitor dataSource;
    public TextView emptyText;
    public EditText commentEdit;
    public ImageButton backButton,sendButton;
    public ConstraintLayout bottomContainer;
    public FrameLayout backLayout;
    public TextView viewAllText;
    public TextView headerText ;
    public View divider ;
    public CircleImageView avatarImage ;
    public TextView userNameText;
    public TextView dateText ;
    public TextView bodyText;

    public SparkButton likeButton,dislikeButton;
    public TextView likeCountText,dislikeCountText;
    public TextView imageLabel;
    public ImageSwitcher imageSwitcher;

    public ConstraintLayout inputLayout;
    public FragmentManager fragmentOwner;


    /**
     * Only stores collaborators. activity, rootView and every widget field are left unset, so
     * createView and bindViews must run, with activity assigned, before any other method here.
     */
    public CommentReplyView(FragmentManager fragmentOwner, Fragment fragment, LocaleManager viewBinder, CommentViewModel viewModel, ConnectionMonitor dataSource, ToastConnectionLiveData connectionLiveData, AppUtils navigator, AdManager actionHandler, Callback2 callback, String imageBaseUrl) {
        this.fragmentOwner = fragmentOwner;
        this.fragment = fragment;
        this.viewBinder = viewBinder;
        this.viewModel = viewModel;
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.actionHandler = actionHandler;
        this.callback = callback;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public void onKeyboardChanged(int height, int landscapeHeight) {
       try {
           if (height > 0) {
               timber.log.Timber.d("THEPADDINGNOW: " + height);
               if (height > 0) {
                   // The bottom padding is the keyboard height plus the content_margin_huge
                   // dimension in pixels. For example, a 600 px keyboard and a 48 px margin give
                   // 648 px, and a height of 0 or less resets the padding to 0.
                   int px = (int) (activity.getResources().getDimension(R.dimen.content_margin_huge) + height);
                   bottomContainer.setPadding(0, 0, 0, px);
               }
           } else {
               bottomContainer.setPadding(0, 0, 0, 0);
           }
       }catch (Exception e){

       }
    }

    /**
     * Posts the typed text as a reply and observes the outcome through AddCommentObserver.
     */
    public final void sendComment() {
        String comment = commentEdit.getText().toString();
        // The send button is disabled before the request starts, so repeated taps cannot post the
        // same text twice while this call is in flight.
        sendButton.setEnabled(false);


        timber.log.Timber.d("AddComment: " + Integer.parseInt(viewModel.text) + "");
        timber.log.Timber.d("AddComment: " + viewModel.getSavedUserId() + "");
        timber.log.Timber.d("AddComment: " + viewModel.commentCount + "");
        timber.log.Timber.d("AddComment: " + comment);
        timber.log.Timber.d("AddComment: " + viewModel.page);

        // viewModel.text must hold a decimal integer or parseInt throws NumberFormatException.
        // commentCount carries the id of the comment being replied to, which loadReplies copies
        // from selectedComment.
        LiveData<Resource<ResultModelAddComment<Integer>>> newsCommentList = viewModel.addComment(Integer.parseInt(viewModel.text), viewModel.getSavedUserId(), viewModel.commentCount, comment, viewModel.page);

        // The observer is bound to the view lifecycle, so it stops receiving results once the
        // fragment's view is destroyed.
        newsCommentList.observe(fragment.getViewLifecycleOwner(), new AddCommentObserver(this, newsCommentList, comment));
    }

    /**
     * Fetches the replies of the selected comment. The standalone host also re-fetches that
     * comment by id. Both requests are keyed on commentCount.
     */
    public final void loadReplies(boolean isRefresh) {
        if (activity == null) {
            return;
        }

        if (viewModel.selectedComment != null) {
            viewModel.commentCount = viewModel.selectedComment.getId();
        }
        // When this is not a refresh, teamId and matchId are reset to 0. isGeneral then becomes
        // true and the flag passed to the loader is 1.
        if (!isRefresh) {
            viewModel.teamId = 0;
            viewModel.matchId = 0;
        }
        boolean isGeneral = viewModel.teamId == 0;
        timber.log.Timber.d("THEREPLYDATA: " + Integer.parseInt(viewModel.text) + "");
        timber.log.Timber.d("THEREPLYDATA2: " + viewModel.commentCount + "");
        timber.log.Timber.d("THEREPLYDATA3: " + viewModel.page);
        // The arguments are the parsed text id, the parent comment id, page, sortOrder, a constant
        // 0, matchId and the general flag. The same flag is also passed to LoadPageObserver.
        LiveData newsCommentList = viewModel.loadNewsComments(Integer.parseInt(viewModel.text), viewModel.commentCount, viewModel.page, viewModel.sortOrder, 0, viewModel.matchId, isGeneral ? 1 : 0, fragment.getViewLifecycleOwner());
        newsCommentList.observe(fragment.getViewLifecycleOwner(), new LoadPageObserver(this, newsCommentList, isRefresh, isGeneral ? 1 : 0));
        // Only the standalone host loads the parent comment by id. In the bottom sheet the header
        // relies on selectedComment alone.
        if (fragment instanceof CommentReplyIndependentFragment) {
            int commentId = viewModel.commentCount;
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            CommentsViewModel commentsViewModel = viewModel.repository;
            // A fresh MutableLiveData is installed as commentList before the request is queued, so
            // AllTeamsResponseCallback posts into the same object that CommentDetailObserver
            // observes below.
            MutableLiveData mutableLiveData = new MutableLiveData();
            commentsViewModel.commentList = mutableLiveData;
            ApiRepository apiRepository = commentsViewModel.networkHelper;
            timber.log.Timber.d(ApiRepository.TAG + "getCommentById");
            apiRepository.retrofitService.createCommentsService().getCommentByID(apiRepository.tokenGeneration.generateToken(), 1, commentId)
                    .enqueue(new AllTeamsResponseCallback(apiRepository, mutableLiveData));
            LiveData previousCommentData = commentsViewModel.commentList;
            previousCommentData.removeObservers(viewLifecycleOwner);
            LiveData commentData = commentsViewModel.commentList;
            commentData.observe(fragment.getViewLifecycleOwner(), new CommentDetailObserver(this, commentData));
        }
        // The send listener is attached on every load, after the requests have started.
        sendButton.setOnClickListener(new SendCommentClickListener(this));
    }

    /**
     * isNew true posts the typed reply. Otherwise the loading shimmer is shown and a non-refresh
     * reply load is started. Failures of each step are caught and ignored separately, so a failing
     * send or load leaves no error on screen.
     */
    public void loadData(boolean isNew) {
        timber.log.Timber.d("THENEWSState:getData ");
        if (activity == null) {
            return;
        }

        if (isNew) {
            try {
                sendComment();
            } catch (Exception e) {

            }
        } else {
            try {
              loadingShimmer.setVisibility(View.VISIBLE);
              loadingShimmer.startShimmer();
            }catch (Exception e){

            }
            try {
                loadReplies(false);
            } catch (Exception e) {

            }

        }
    }




    /**
     * viewModel.isSending works as a one-time guard here: the first call sets it and builds the
     * paginator, and later calls return early. isEnabled is cleared on every call, including calls
     * that return early.
     */
    public final void setupInfiniteScroll() {
        viewModel.isEnabled = false;
        if (viewModel.isSending) return;
        viewModel.isSending = true;

        LoadMoreListener listener = new LoadMoreListener(this);

        RecyclerView list = this.recyclerView;
        LoaderDelegate adapterDelegate = new LoaderDelegate();
        // The reply list must already have an adapter and a layout manager, both of which
        // showComments and bindViews set up. Otherwise this throws IllegalStateException.
        if (list.getAdapter() == null) {
            throw new IllegalStateException("Adapter needs to be set!");
        }
        if (list.getLayoutManager() == null) {
            throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
        }
        SpanSize spanSize = new SpanSize(list.getLayoutManager());

        // The paginator receives the list, the load-more listener, the loading-row delegate and
        // the span lookup built from the list's layout manager.
        paginator = new EndlessPaginator(list, listener, 5, true, adapterDelegate, spanSize);


    }

    /**
     * Inflates fragment_comment_details for a bottom-sheet host and
     * fragment_comment_details_independent for any other host. The result goes into rootView,
     * which bindViews reads.
     */
    public void createView(LayoutInflater inflater, ViewGroup container) {
        timber.log.Timber.d("THENEWSState:onCreateViewCommentReply: " + this.fragment.getClass().getSimpleName());

        if (fragment instanceof CommentReplyBottomSheetFragment) {
            timber.log.Timber.d("BottomSheetDialogFragment");
            this.rootView = inflater.inflate(R.layout.fragment_comment_details, container, false);
        } else {
            timber.log.Timber.d("NOTBottomSheetDialogFragment");
            this.rootView = inflater.inflate(R.layout.fragment_comment_details_independent, container, false);
        }
        try {
            // Layout direction is applied through the locale helper, and any error here is
            // ignored.
            viewBinder.applyLayoutDirection(rootView);
        }catch (Exception e){

        }
    }

    /**
     * Looks up the widgets in rootView and configures them for the host type. rootView must come
     * from createView first. If activity is null the method returns immediately and every widget
     * field stays null.
     */
    public void bindViews() {
        timber.log.Timber.d("THENEWSState:onViewCreated ");
        if (activity == null) {
            return;
        }

        this.containerLayout = rootView.findViewById(R.id.newsParentContainer);
        this.recyclerView = rootView.findViewById(R.id.newsRecyclerView);
        this.loadingShimmer =rootView.findViewById(R.id.loadingShimmer);
        this.emptyText = rootView.findViewById(R.id.emptyText);

        ConstraintLayout contentLayout = rootView.findViewById(R.id.contentLayout);
        this.commentEdit =rootView.findViewById(R.id.commentEdit);
        this.sendButton = rootView.findViewById(R.id.postButton);
         this.bottomContainer = rootView.findViewById(R.id.bottomContainer);
         this.avatarImage = rootView.findViewById(R.id.img_authorPhoto);
         this.userNameText = rootView.findViewById(R.id.text_userName);
         this.dateText = rootView.findViewById(R.id.text_date);
        NestedScrollView expandableTextView = rootView.findViewById(R.id.scroll);
         this.bodyText = rootView.findViewById(R.id.text_commentText);


         this.likeButton = rootView.findViewById(R.id.likeButton);
         this.likeCountText = rootView.findViewById(R.id.countLikes);

         this. dislikeButton = rootView.findViewById(R.id.dislikeButton);
         this. dislikeCountText = rootView.findViewById(R.id.countDislikes);
        this.imageLabel = rootView.findViewById(R.id.label_image);
        this.clickableLayout = rootView.findViewById(R.id.mainLayout);
        this.imageSwitcher = rootView.findViewById(R.id.icon_scrollIndicator);

        this.repliesShimmer =rootView.findViewById(R.id.repliesShimmer);


        // A BaseFragment host receives the overlay view from this layout.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment)fragment).overlayView=  rootView.findViewById(R.id.overlayView);
        }

        this.inputLayout = rootView.findViewById(R.id.inputLayout);


        // Posted, so AdjustLayoutRunnable runs after bottomContainer has been laid out.
        bottomContainer.post(new AdjustLayoutRunnable(this));

        commentEdit.setHint( activity.getResources().getString(R.string.add_comment));

        ((MainActivity)activity).setupShimmer(loadingShimmer);
        ((MainActivity)activity).setupShimmer(repliesShimmer);

        // Only the bottom-sheet layout wires back_button, and a failure here is printed and
        // skipped.
        if (fragment instanceof CommentReplyBottomSheetFragment) {
            try {
                timber.log.Timber.d("SetBackListener");
                this.backButton = rootView.findViewById(R.id.back_button);

                backButton.setOnClickListener(new BackButtonListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // The standalone host gets a back area, a hidden options row and a hidden input, so
        // replies cannot be typed on this screen.
        if (fragment instanceof CommentReplyIndependentFragment) {
            try {
                timber.log.Timber.d("SetBackListener");
                this.backLayout = rootView.findViewById(R.id.back_layout);
                backLayout.setOnClickListener(new BackButtonTraceListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.divider = rootView.findViewById(R.id.threeDotsLayout);
                divider.setVisibility(View.GONE);
            }catch (Exception e){

            }

            inputLayout.setVisibility(View.GONE);


            headerText = rootView.findViewById(R.id.headerText);

            viewAllText = rootView.findViewById(R.id.text_likeCount);


            // The header and link texts depend on viewModel.page. For example, page 3 gives the
            // single_reply header with the open_comment link. Values outside 1 to 4 leave both
            // texts as they are in the layout.
            switch (viewModel.page) {
                case 1:

                    headerText.setText(activity.getResources().getString(R.string.single_comment) + " ");
                    viewAllText.setText(activity.getResources().getString(R.string.visit_fixture));
                    break;
                case 2:
                    headerText.setText(activity.getResources().getString(R.string.single_comment) + " ");
                    viewAllText.setText(activity.getResources().getString(R.string.visit_team));
                    break;
                case 3:
                    headerText.setText(activity.getResources().getString(R.string.single_reply) + " ");
                    viewAllText.setText(activity.getResources().getString(R.string.open_comment));
                    break;
                case 4:
                    headerText.setText(activity.getResources().getString(R.string.single_comment) + " ");
                    viewAllText.setText(activity.getResources().getString(R.string.live_score));
                    break;

            }


        } else {
            inputLayout.setVisibility(View.VISIBLE);
        }
        try {
            // viewAllText is looked up only in the standalone branch. For a bottom-sheet host it
            // is null unless set earlier, and no listener is attached.
            if (viewAllText != null) {
                viewAllText.setOnClickListener(new BackPressedListener(this));
            }
        }catch (Exception e){

        }

        // The layout manager is attached before any data arrives, which setupInfiniteScroll
        // requires.
        this.layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        this.recyclerView.setLayoutManager(layoutManager);

        timber.log.Timber.d("VISIBLEIS003: ");
        // A BaseFragment host starts no load from here. Other hosts get a non-refresh load right
        // away.
        if (!(fragment instanceof BaseFragment)) {
            loadData(false);
        }

        bindCommentDetails();

        if (activity != null) {
            // The scroll button's visibility is checked after 800 ms, and the scroll icon runnable
            // is posted after 600 ms.
            new Handler().postDelayed(new ScrollButtonVisibilityRunnable(this), 800);
            Animation inAnim = AnimationUtils.loadAnimation(activity, R.anim.move_top_in);
            Animation outAnim = AnimationUtils.loadAnimation(activity, R.anim.move_top_out);
            imageSwitcher.setInAnimation(inAnim);
            imageSwitcher.setOutAnimation(outAnim);


            // The factory has to be set before setImageResource, because ImageSwitcher creates its
            // child views from it.
            imageSwitcher.setFactory(new ImageViewFactory(this));
            if (imageSwitcher != null) {
                imageSwitcher.setImageResource(R.drawable.bg_circle_blue);
                new Handler().postDelayed(new ScrollIconRunnable(this), 600);
            }

            clickableLayout.setOnClickListener(new ScrollToggleListener(this));

        }
        if (activity == null) {
            return;
        }
        // The RefreshRunnable posted just below runs on a later UI frame, so by then the popup's
        // listener already points at this instance.
        mediaHelper = new KeyboardAwarePopup(this.activity);
        bottomContainer.post(new RefreshRunnable(this));
        mediaHelper.listener = this;



    }


    /**
     * Merges a fetched page into the reply adapter. count is the number of newly added items, and
     * a negative count asks for a full update. A null list is ignored.
     */
    public void showComments(List<CommentObject> items, boolean isRefresh, int count) {
        if (items == null) {
            return;
        }


        // The replies shimmer is removed on the first call. On later calls it has no parent, and
        // the resulting exception is swallowed.
        try {
            ((ViewManager) repliesShimmer.getParent()).removeView(repliesShimmer);
        } catch (Exception e) {

        }

        if (activity == null) {
            return;
        }
        timber.log.Timber.d("VISIBLEIS0077: items: " + items.size() + " :" + isRefresh);

        if (!items.isEmpty()) {
            // The draft placeholder is removed and then put back, so the list holds at most one
            // copy. It goes at index 3 when there are at least 4 items and item 3 is not type 1.
            // Otherwise it is appended when the last item is not type 1. For example, 6 items with
            // item 3 of type 0 become 7, with the draft at index 3.
            items.remove(viewModel.draftComment);


            if (items.size() >= 4 && (items.get(3).getType() != 1)) {
                items.add(3, viewModel.draftComment);
            } else if (items.get(items.size() - 1).getType() != 1) {
                items.add(viewModel.draftComment);
            }


            try {
                // The adapter is kept on the view model and built only from the first non-empty
                // list. Later pages reuse it.
                if (viewModel.newsRequest == null) {

                    viewModel.newsRequest = new CommentsAdapter(fragmentOwner, fragment.getViewLifecycleOwner(), activity, items, true, viewModel.commentCount,null, false, actionHandler, navigator, viewModel, dataSource, viewBinder, imageBaseUrl);

                    recyclerView.setAdapter(viewModel.newsRequest);
                } else {
                    if (isRefresh) {
                        // A refresh only reattaches the existing adapter to the list.
                        recyclerView.setAdapter(viewModel.newsRequest);
                    } else {
                        viewModel.newsRequest.adShown = true;
                        if (count > -1) {
                            viewModel.newsRequest.comments = items;
                            // A partial update replaces the adapter's list and notifies the
                            // changed range starting at size minus count minus 2. For example, 22
                            // items with count 10 notify 10 items starting at index 10.
                            viewModel.newsRequest.notifyItemRangeChanged(items.size() - count - 2, count);

                        } else {
                            viewModel.newsRequest.updateComments(items);
                        }
                    }

                }
            } catch (Exception e) {
                timber.log.Timber.d("ERRORISCATCHH: " + e.getLocalizedMessage());
                e.printStackTrace();
                try {
                    // If the update throws, the stored adapter is reattached as a fallback.
                    recyclerView.setAdapter(viewModel.newsRequest);
                } catch (Exception e2) {

                }
            }


        }

        emptyText.setVisibility(View.GONE);
        // The empty message shows only for an empty non-refresh result. An empty refresh instead
        // starts a fresh non-refresh load.
        if (!isRefresh && items.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);

        }

            if (isRefresh && items.isEmpty()) {
                loadData(false);
            }
            try {
                // The loading shimmer is stopped and detached. Later calls fail here silently
                // because it has no parent any more.
                loadingShimmer.stopShimmer();
                loadingShimmer.setVisibility(View.GONE);
                ((ViewManager) loadingShimmer.getParent()).removeView(loadingShimmer);
            } catch (Exception e) {

            }
            recyclerView.setVisibility(View.VISIBLE);
            // fade the list in
            recyclerView.animate().alpha(1.0F).setDuration(300L);


    }


    /**
     * Receives Resource results and errors through two separate methods. An instance is supplied
     * at construction and kept in the callback field.
     */
    public interface Callback2 {

        void onResponse(Resource<?> resource);

        void onError(Resource<?> resource);

    }


    /**
     * Fills the header from viewModel.selectedComment and wires its like and dislike buttons
     * through CommentReactionHolder. If anything in that first block throws, for example because
     * no comment is selected, the stack trace is printed and the avatar is never loaded.
     */
    public final void bindCommentDetails() {
        try {

            this.userNameText.setText(viewModel.selectedComment.getUserName());
            this.dateText.setText(viewModel.selectedComment.getDate());
            this.bodyText.setText(viewModel.selectedComment.getText());

            CommentReactionHolder reactionHolder = new CommentReactionHolder(viewModel.repository, this.fragment.getContext(), viewModel.selectedComment, 2, null, null, likeButton, likeCountText, dislikeButton, dislikeCountText, fragment.getViewLifecycleOwner(), new OwnerHolder(this));
            reactionHolder.resetCounts();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // The image URL is the base prefix followed by the comment's image path, with outer
            // whitespace trimmed. For example, prefix "img/" and path "a.png" give "img/a.png".
            String imgUrl = (imageBaseUrl + viewModel.selectedComment.getImageUrl()).trim();
            this.imageLabel.setVisibility(View.GONE);
            RequestBuilder<Bitmap> request = Glide.with(fragment).asBitmap();

            request.load(imgUrl);
            // The avatar is loaded as a center-cropped bitmap, with default_image used both while
            // loading and on error. Any exception during setup is ignored.
            request.skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.default_image).error(R.drawable.default_image)).into(this.avatarImage);
        } catch (Exception e) {

        }
    }
}
