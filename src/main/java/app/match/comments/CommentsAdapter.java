/*
 * Feeds a RecyclerView of comments that mixes four row kinds: normal comments, native ad rows, an
 * optional header row at position 0 whose container is handed to a fragment through EventBus, and
 * a blank spacer at position 1. getItemViewType picks the kind from the item's type, its id and
 * the header flag; onCreateViewHolder inflates a matching holder, and onBindViewHolder fills it
 * and attaches listener objects that carry this adapter and the holder. getItemCount stores the
 * size in shownCount, and updateComments compares the new list against that count to report
 * changes. The adapter also offers a reply entry (onCommentClick), an options dialog
 * (showCommentOptions), a styled confirm dialog and performCommentAction, which sends an action to
 * the server and observes its result.
 */
package app.match.comments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.NativeAdViewHolder;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import listdialog.ListDialog;
import listdialog.ListDialogItem;
import app.glide.api.GlideRequest;
import app.glide.api.GlideRequests;
import app.network.connectivity.ConnectionMonitor;
import app.newsdetail.ui.reaction.CommentReactionHolder;
import app.viewmodel.CommentViewModel;
import androidx.fragment.app.FragmentManager;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragmentObject;

public class CommentsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read by index at every bind and type lookup, so each position RecyclerView asks for must
     * exist here; updateComments swaps in a new list.
     */
    public List<CommentObject> comments;
    public LifecycleOwner lifecycleOwner;
    public Fragment parentFragment;
    public FragmentManager owner;
    public boolean noteShown;
    /**
     * When false, items of type 1 are not made into ad rows and fall through to the header, spacer
     * or comment kinds.
     */
    public boolean showAds;
    /**
     * When true, position 0 is the header row unless it holds an ad item while ads are shown, and
     * position 1 may become the spacer.
     */
    public boolean hasHeader;
    public AdManager adConfig;
    public AppUtils repository;
    public CommentViewModel commentState;
    /**
     * While true, the next ad row bound reloads even if it has loaded already; that bind sets it
     * back to false, so only one row reloads per setting.
     */
    public boolean adShown = false;
    public LocaleManager imageLoader;
    /**
     * Prefix joined to each comment's image path to form the avatar url.
     */
    public final String imageBaseUrl;

    /**
     * Starts at -1, which is outside every adapter position.
     */
    public int highlightedPosition = -1;

    /**
     * Keeps references to the given list and collaborators rather than copies, so the caller's
     * list is what bind reads.
     */
    public CommentsAdapter(FragmentManager owner, LifecycleOwner lifecycleOwner, Context context, List<CommentObject> comments, boolean showAds, int currentPage, Fragment parentFragment, boolean hasHeader, AdManager adConfig, AppUtils repository, CommentViewModel commentState, ConnectionMonitor networkObserver, LocaleManager imageLoader, String imageBaseUrl) {
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.comments = comments;
        this.showAds = showAds;
        this.parentFragment = parentFragment;
        this.hasHeader = hasHeader;
        this.adConfig = adConfig;
        this.repository = repository;
        this.commentState = commentState;
        this.imageLoader = imageLoader;
        this.imageBaseUrl = imageBaseUrl;
    }

    /**
     * The latest ad row's holder and view; each ad row gets its own holder, built with the view
     * inflated for it.
     */
    public NativeAdViewHolder nativeAdHolder; public View nativeAdView;

    /**
     * Clears any running animation on a row leaving the screen, so a recycled view does not carry
     * it into its next position; errors here are ignored.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        try {
            View itemView = holder.itemView;
            itemView.clearAnimation();
        }catch (Exception e){
        }
    }

    /**
     * With a header, position 0 is left out of the change range so its row is not bound again. For
     * example, 11 items notify positions 1 to 10. The callers change the list in place, so rows
     * past the count that RecyclerView last read are reported as inserted, and missing ones as
     * removed.
     */
    public void updateComments(List<CommentObject> comments) {
        // Taken before anything can call getItemCount again, so it holds the size RecyclerView
        // knew before this update. Example for removal: shown 11, new size 8 gives changed
        // positions 1 to 7 and removed positions 8 to 10.
        int shown = shownCount;
        this.comments = comments;
        if (this.hasHeader) {
            notifyItemRangeChanged(1, Math.min(shown, comments.size()) - 1);
            if (comments.size() > shown) notifyItemRangeInserted(shown, comments.size() - shown);
            if (comments.size() < shown) notifyItemRangeRemoved(comments.size(), shown - comments.size());
        } else {
            // Without a header no row needs to be kept from rebinding, so everything is refreshed.
            notifyDataSetChanged();
        }
    }

    /** The count that RecyclerView last read through getItemCount. */
    public int shownCount;

    @Override
    public int getItemCount() {
        // The assignment gives updateComments its baseline each time RecyclerView reads the count.
        return shownCount = comments.size();

    }


    protected final static int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    protected final static int DEFAULT_VIEW_TYPE = 0;
    protected final static int FULL_NEWS_ID_VIEW_TYPE = 2;
    protected final static int EMPTY_ITEM_TO_SCROLL_WITH_OFFSET_WHEN_OPEN_KEYBOARD = 3;

    @Override
    public int getItemViewType(int position) {

        // The ad check comes first, so an ad item at position 0 or 1 takes that slot instead of
        // the header or spacer.
        if ((comments.get(position).getType() == 1) && showAds) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        } else {
            if (this.hasHeader && position == 0) {
                return FULL_NEWS_ID_VIEW_TYPE;
            } else if (this.hasHeader && position == 1 && comments.get(position).getId() == -2) {
                return EMPTY_ITEM_TO_SCROLL_WITH_OFFSET_WHEN_OPEN_KEYBOARD;
            } else {
                return DEFAULT_VIEW_TYPE;
            }

        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        timber.log.Timber.d("CALLonBindViewHolderComments: " + holder.getBindingAdapterPosition());
        // The kind is recomputed from the holder's binding position, and each case casts the
        // holder, relying on onCreateViewHolder having built the matching class for that kind.
        switch (getItemViewType(holder.getBindingAdapterPosition())) {
            case DEFAULT_VIEW_TYPE:
                try {
                    ((CommentViewHolder) holder).nameText.setText(comments.get(holder.getBindingAdapterPosition()).getUserName());
                    ((CommentViewHolder) holder).timeText.setText(comments.get(holder.getBindingAdapterPosition()).getDate());
                    ((CommentViewHolder) holder).commentText.setContent(comments.get(holder.getBindingAdapterPosition()).getText());

                    // Built afresh on every bind with the comment now at this position, so the
                    // like and reply views of a recycled row are tied to that comment.
                    CommentReactionHolder commentReactionHolder = new CommentReactionHolder(
                            this.commentState.repository,
                            context,
                            comments.get(holder.getBindingAdapterPosition()),
                            2,
                            null,
                            null,
                            ((CommentViewHolder) holder).likeButton,
                            ((CommentViewHolder) holder).likesCount,
                            ((CommentViewHolder) holder).replyButton,
                            ((CommentViewHolder) holder).repliesCount,
                            lifecycleOwner,
                            null
                    );

                    commentReactionHolder.resetCounts();

                    // Reply summary, avatar and transition name are set only when a parent
                    // fragment exists, because the Glide request below is bound to that fragment.
                    if (parentFragment != null) {
                        try {
                            // Counts 0 and 1 share one string resource: 0 shows it alone, 1 puts a
                            // label and the number before it, and larger counts use a different
                            // suffix, so 3 replies gives label, space, 3, space, other suffix.
                            if (comments.get(holder.getBindingAdapterPosition()).getRepliesNum() > 0) {
                                if (comments.get(holder.getBindingAdapterPosition()).getRepliesNum() == 1) {
                                    ((CommentViewHolder) holder).dateText.setText(context.getResources().getString(2131952244) + " " + comments.get(holder.getBindingAdapterPosition()).getRepliesNum() + " " + context.getResources().getString(2131952206));
                                } else {
                                    ((CommentViewHolder) holder).dateText.setText(context.getResources().getString(2131952244) + " " + comments.get(holder.getBindingAdapterPosition()).getRepliesNum() + " " + context.getResources().getString(2131952205));
                                }
                            } else {
                                ((CommentViewHolder) holder).dateText.setText(context.getResources().getString(2131952206));
                            }
                            // Trimming runs on the joined url, so it removes whitespace only at
                            // the ends of the full address, not at the join.
                            String url = imageBaseUrl + comments.get(holder.getBindingAdapterPosition()).getImageUrl();
                            url = url.trim();

                            timber.log.Timber.d("UserName: " + comments.get(holder.getBindingAdapterPosition()).getUserName());
                            timber.log.Timber.d("UserComment: " + comments.get(holder.getBindingAdapterPosition()).getText());
                            timber.log.Timber.d("UserPhoto: " + url);
                            timber.log.Timber.d("CommentID: " + comments.get(holder.getBindingAdapterPosition()).getId());

                            // Falls back to the placeholder drawable when there is no url
                            Object model = url == null ? (Object) Integer.valueOf(2131231392) : url;
                            // Glide shows the placeholder while loading and the same drawable on
                            // error; skipMemoryCache(false) keeps the memory cache in use.
                            Glide.with(parentFragment).load(model).skipMemoryCache(false)
                                    .centerCrop().dontAnimate()
                                    .apply(new RequestOptions().placeholder(2131231392).error(2131231392))
                                    .into(((CommentViewHolder) holder).avatar);

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // Names are per position, such as tr0 and tr1, so avatars in different
                        // rows stay distinct for shared element transitions; setTransitionName
                        // exists only from API 21.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ((CommentViewHolder) holder).avatar.setTransitionName("tr" + (holder.getBindingAdapterPosition()));
                        }
                    }
                    try {

                        // The position is captured now, so the delayed highlight task works on the
                        // position held at bind time.
                        int position1 = holder.getBindingAdapterPosition();
                        // The highlight is posted 300 ms later only while the stored flag, true by
                        // default, is set and isFragmentActive finds the grandparent fragment
                        // visible.
                        boolean showHighlightNote = this.commentState.repository.sharedPreferences.prefs.getBoolean("displayCommentsNote", true);
                        if (showHighlightNote && isFragmentActive()) {
                            new Handler().postDelayed(new CommentHighlightRunnable(this, holder, position1), 300);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case FULL_NEWS_ID_VIEW_TYPE:
                try {
                    timber.log.Timber.d("Display Fragment News Details");
                    // Posts the container's view id on the default EventBus so a subscriber can
                    // place a fragment into this row; without a container nothing is posted.
                    if (((CommentContainerViewHolder) holder).container != null) {
                        MessageReplaceItemWithFragmentObject messageReplaceItemWithFragmentObject = new MessageReplaceItemWithFragmentObject(((CommentContainerViewHolder) holder).container.getId());
                        MessageReplaceItemWithFragment message = new MessageReplaceItemWithFragment(messageReplaceItemWithFragmentObject);
                        org.greenrobot.eventbus.EventBus.getDefault().post(message);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: " + 3);
                // An ad row loads when it has not loaded yet, or once more when adShown has been
                // set.
                if (showAds) {
                    NativeAdViewHolder adRow = (NativeAdViewHolder) holder;
                    if (!adRow.adsLoaded || adShown) {
                        timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: " + 4);
                        adRow.scheduleLoad();
                        adShown = false;
                    }
                }

                break;

            case EMPTY_ITEM_TO_SCROLL_WITH_OFFSET_WHEN_OPEN_KEYBOARD:
                timber.log.Timber.d("EMPTY_ITEM_TO_SCROLL_WITH_OFFSET_WHEN_OPEN_KEYBOARD");
                break;
        }

        try {
            // The last item hides its separator
            if (holder.getBindingAdapterPosition() == comments.size() - 1) {
                if(holder instanceof CommentViewHolder) {
                    ((CommentViewHolder) holder).separator.setVisibility(View.GONE);
                }else if (holder instanceof NativeAdViewHolder){
                    ((NativeAdViewHolder) holder).mediaContainer.setVisibility(View.GONE);
                }

            } else {

                // Rows other than the last are made visible again, because a recycled holder may
                // have been hidden while it was the last item.
                if(holder instanceof CommentViewHolder) {
                    ((CommentViewHolder) holder).separator.setVisibility(View.VISIBLE);
                }else if (holder instanceof NativeAdViewHolder){
                    ((NativeAdViewHolder) holder).mediaContainer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception exception) {
            timber.log.Timber.d("Error Occurred");
            exception.printStackTrace();
        }

        try {
            // Listeners are set again on every bind and are given the holder rather than a fixed
            // position, along with this adapter and the view type.
            if (holder instanceof CommentViewHolder) {
                int viewType = getItemViewType(holder.getBindingAdapterPosition());
                if (viewType == DEFAULT_VIEW_TYPE) {
                    holder.itemView.setOnClickListener(new CommentLikeListener(this, holder, viewType));

                    holder.itemView.setOnLongClickListener(new CommentLongClickListener(this, holder));

                    CommentBindArgs args = new CommentBindArgs(this, holder, viewType);

                    ((CommentViewHolder) holder).commentText.setOnTextClicked(args);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * True only when the parent fragment's own parent is added, not detached, not being removed
     * and visible; any exception, such as a null parent or grandparent, gives false.
     */
    public boolean isFragmentActive() {
        boolean isUIActive;
        try {
            isUIActive = this.parentFragment.getParentFragment().isAdded()
                    && !this.parentFragment.getParentFragment().isDetached()
                    && !this.parentFragment.getParentFragment().isRemoving()
                    && this.parentFragment.getParentFragment().isVisible();
        } catch (Exception e) {
            return false;
        }

        timber.log.Timber.d("isFragmentUIActive: " + isUIActive);
        return isUIActive;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Comment and ad layouts differ depending on whether a parent fragment was given; an
        // unknown view type returns null.
        switch (viewType) {
            case DEFAULT_VIEW_TYPE:
                View view = null;
                if (parentFragment != null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(2131558682, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(2131558683, parent, false);
                }
                return new CommentViewHolder(this, view);
            case FULL_NEWS_ID_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558663, parent, false);
                return new CommentContainerViewHolder(view);
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: " + 5);
                if (parentFragment != null) {
                    // The field is overwritten on every ad row created, so it always refers to the
                    // latest ad view.
                    nativeAdView = LayoutInflater.from(parent.getContext()).inflate(2131558452, parent, false);
                } else {
                    nativeAdView = LayoutInflater.from(parent.getContext()).inflate(2131558453, parent, false);
                }

                // Each ad row gets its own holder; nativeAdHolder keeps the most recent one.
                nativeAdHolder = new NativeAdViewHolder(context, lifecycleOwner, nativeAdView, adConfig);
                return nativeAdHolder;

            case EMPTY_ITEM_TO_SCROLL_WITH_OFFSET_WHEN_OPEN_KEYBOARD:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558660, parent, false);
                return new EmptyCommentViewHolder(view);
        }

        return null;
    }


    /**
     * Opens the reply screen only for a position of 0 or more, state 0 and a parent that is a
     * CommentFragment; the main activity gets the view model's text and page with the clicked
     * comment and its position, and a failing cast or call is caught and printed.
     */
    public final void onCommentClick(final int position, int state) {
        timber.log.Timber.d("CLICK ON: " + state);
        if (position > -1) {

            if (state == 0) {
                Fragment parentFragment = this.parentFragment;
                if (parentFragment != null && parentFragment instanceof CommentFragment){
                    CommentFragmentHelper helper = ((CommentFragment) parentFragment).viewModel.helper;

                    CommentObject itemClicked = comments.get(position);

                    try {
                        MainActivity activity = (MainActivity) helper.activity;
                        CommentViewModel thisRefViewModel = helper.viewModel;
                        activity.openCommentReply(thisRefViewModel.text, thisRefViewModel.page, itemClicked, position);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Builds a list dialog for the comment at position: the author gets four entries and everyone
     * else three, the last two being shared. Title, colors and the right-to-left flag from
     * isArabic are set before showing it with the adapter's fragment manager, and
     * CommentOptionsListener receives the items, dialog, position and holder to act on a pick.
     */
    public static void showCommentOptions(CommentsAdapter adapter, final int position, final RecyclerView.ViewHolder holder) {
        if (position > -1) {

            ArrayList<ListDialogItem> items = new ArrayList<>();

            timber.log.Timber.d("UserIdCurrent: " + adapter.commentState.getSavedUserId());
            timber.log.Timber.d("UserIdCurrent2: " + adapter.comments.get(position).getUserId());

            // The comment's author gets two extra options instead of one
            if (adapter.comments.get(position).getUserId() == adapter.commentState.getSavedUserId()) {
                items.add(new ListDialogItem(adapter.context.getResources().getText(2131951810).toString(), 2131099827));
                items.add(new ListDialogItem(adapter.context.getResources().getText(2131951802).toString(), 2131100005));
            } else {
                items.add(new ListDialogItem(adapter.context.getResources().getText(2131952208).toString(), 2131099827));
            }
            items.add(new ListDialogItem(adapter.context.getResources().getText(2131951784).toString(), 2131099827));
            items.add(new ListDialogItem(adapter.context.getResources().getText(2131951702).toString(), 2131099833));

            ListDialog dialog = new ListDialog(adapter.context);
            dialog.title = adapter.context.getResources().getString(2131952151);
            dialog.titleColor = 2131099830;
            dialog.backgroundColor = 2131099724;
            dialog.rightToLeft = adapter.imageLoader.isArabic();

            CommentOptionsListener dialogInterface = new CommentOptionsListener(adapter, items, dialog, position, holder);
            dialog.type = 1;
            dialog.items = items;
            dialog.itemClickListener = dialogInterface;

            dialog.show(adapter.owner, ListDialog.TAG);
        }
    }

    /**
     * Shows a two-button alert and then restyles it: message size comes from a dimension resource,
     * line spacing adds 6 dp, and each button gets its own color.
     */
    public final void showConfirmDialog(String titleStr, String messageStr, String lbl1, DialogInterface.OnClickListener listenerYes, String lbl2, DialogInterface.OnClickListener listenerNo) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this.context);
        builder1.setTitle(titleStr);
        builder1.setMessage(messageStr);
        builder1.setPositiveButton(
                lbl1,
                listenerYes);

        builder1.setNegativeButton(
                lbl2,
                listenerNo);

        AlertDialog alert11 = builder1.create();

        // The restyling below must come after show, since AlertDialog returns its message view and
        // buttons only once it has been created.
        alert11.show();

        TextView textView = alert11.findViewById(android.R.id.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165205));
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, this.context.getResources().getDisplayMetrics()), 1f);

        Button nbutton = alert11.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(ContextCompat.getColor(context, 2131099833));


        Button pbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextColor(ContextCompat.getColor(context, 2131100006));

    }


    // Sends the action to the server and observes its result
    public final void performCommentAction(String action, int commentId, String commentText) {
        // The saved user id is sent with the request, so the server receives whoever is signed in
        // on this device.
        int userId = this.commentState.getSavedUserId();

        CommentsViewModel commentRepository = this.commentState.repository;
        // A new LiveData replaces the repository's commentAction before the request, so the
        // callback posts into the same object that is observed below.
        MutableLiveData actionLiveData = new MutableLiveData();
        commentRepository.commentAction = actionLiveData;
        ApiRepository api = commentRepository.networkHelper;
        timber.log.Timber.d(ApiRepository.TAG + "performCommentAction");
        // Report and delete each play their own sound; any other action is sent without one.
        switch (action) {
            case "report":
                api.soundPlayer.playSound(2131886094);
                break;
            case "delete":
                api.soundPlayer.playSound(2131886096);
                break;
        }
        // The request carries a generated token, the literal 1, the user id, the comment id, the
        // text and the action name, and its callback writes the response into actionLiveData.
        api.retrofitService.createCommentsService().performCommentAction(api.tokenGeneration.generateToken(), 1, userId, commentId, commentText, action)
                .enqueue(new BestTeamsResponseCallback(api, actionLiveData));
        LiveData resultLiveData = commentRepository.commentAction;
        resultLiveData.removeObservers(lifecycleOwner);

        // The observer is bound to lifecycleOwner, so it stops receiving results once that owner
        // is destroyed, and it gets the action name with each result.
        commentRepository.commentAction.observe(lifecycleOwner, new CommentActionObserver(this, action));
    }

}
