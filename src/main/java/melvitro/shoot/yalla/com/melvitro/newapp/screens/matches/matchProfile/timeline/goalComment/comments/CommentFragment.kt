/*
 * Shows a comments screen whose work is done by a CommentFragmentHelper kept on the fragment's
 * CommentViewModel. newInstance packs the arguments, createViewModel supplies the view model,
 * onCreateView builds the helper once and inflates its view, and onViewCreated copies the
 * arguments into both view models before calling initViews. The other lifecycle callbacks register
 * the helper with EventBus in onStart, attach and detach its retry listener, start and stop the
 * shimmer, and onDestroy unregisters and drops it. Nearly every step catches its exceptions, so
 * failures show only as stack traces or not at all.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import app.log.LogHub.info as logInfo

import app.ui.base.BaseFragment
import app.network.connectivity.RetrofitFactory
import app.viewmodel.CommentViewModel
import app.content.LocaleManager
import app.content.AppUtils

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity

@SuppressLint("ValidFragment")
/**
 * Fragment that shows the comments of an event.
 */
class CommentFragment : BaseFragment<CommentViewModel>() {
    override fun shouldShowAds() = false

    /**
     * Every callback here reads this field, so createViewModel must assign it first; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CommentViewModel
    @Inject
    lateinit var commentRepository: RetrofitFactory
    @Inject
    lateinit var config: AppUtils

    /**
     * Reloads through the helper with false; throws if the helper is null, for example after
     * onDestroy.
     */
    override fun refreshData() {
        viewModel.helper!!.loadData(false)
    }

    @Inject
    lateinit var settings: LocaleManager

    /**
     * Copies each key present in the arguments to this view model and to the helper's view model;
     * absent keys leave fields unchanged. With null arguments the first !! throws, the catch
     * prints it, and nothing is copied. Example: newInstance with text "42" and page 1 sets text
     * to "42" and page to 1.
     */
    fun loadArguments() {

        try {
            // The safe calls skip the helper's copy when no helper exists yet.
            if (arguments!!.containsKey("extra_event_id")) {
                viewModel.text = arguments!!.getString("extra_event_id")
                viewModel.helper?.viewModel?.text = arguments!!.getString("extra_event_id")
            }

            if (arguments!!.containsKey("extra_type")) {
                viewModel.page = arguments!!.getInt("extra_type")
                viewModel.helper?.viewModel?.page = arguments!!.getInt("extra_type")
            }

            if (arguments!!.containsKey("displayFragment")) {
                viewModel.refreshing = arguments!!.getBoolean("displayFragment")
                logInfo("EXTRA_DISPLAY_FRAGMENT_IN_ADAPTER2: ${viewModel.refreshing}")

                viewModel.helper?.viewModel?.refreshing = arguments!!.getBoolean("displayFragment")
            }


            // This boolean becomes loading, which onResume uses to decide whether to ask
            // MainActivity if this fragment is on top.
            if (arguments!!.containsKey("extra_parent_fragmnet_manager")) {
                viewModel.loading = arguments!!.getBoolean("extra_parent_fragmnet_manager")
                viewModel.helper?.viewModel?.loading = arguments!!.getBoolean("extra_parent_fragmnet_manager")
            }

            if (arguments!!.containsKey("extra_match_live_stu")) {
                viewModel.sortOrder = arguments!!.getInt("extra_match_live_stu")
                viewModel.helper?.viewModel?.sortOrder = arguments!!.getInt("extra_match_live_stu")
            }

            if (arguments!!.containsKey("handleKeyboardChange")) {
                viewModel.isEdited = arguments!!.getBoolean("handleKeyboardChange")
                viewModel.helper?.viewModel?.isEdited = arguments!!.getBoolean("handleKeyboardChange")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * Creates the comments helper when needed and inflates its view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logInfo("onCreateView")
        // With no activity, no helper is built and no view is returned.
        if (activity == null) return null
        // The helper lives in the view model and is built once per fragment, as onDestroy drops
        // it; later calls only inflate its view again.
        if ((viewModel.helper == null)) {
            logInfo("THENEWSState:CommentFragmentonCreateView#:" + viewModel.refreshing)

            viewModel.helper = CommentFragmentHelper(
                    childFragmentManager,
                    this,
                    viewModel.loading,
                    viewModel.refreshing,
                    settings, viewModel, connectionMonitor, retryConnectionHelper, config, adsHelper, commentRepository.buildProfileImageUrl())

            try {
                // With no parent fragment the !! throws, and the catch leaves the helper without a
                // loadingItem.
                val currentFragment = this.parentFragment
                logInfo("currentFragment.getTag: " + currentFragment!!.tag)

                if (currentFragment is NewDetailActivity) {
                    // no extra setup for news details
                } else if (currentFragment is GoalCommentActivity) {


                    // The parent's doneCallback reaches the helper only when the parent is a
                    // GoalCommentActivity.
                    viewModel.helper!!.loadingItem = currentFragment.doneCallback

                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // onResume later casts this activity to MainActivity when loading is true.
            viewModel.helper!!.activity = activity
        }


        // Inflation errors are swallowed, so the returned view can be null.
        try {
            viewModel.helper!!.inflateView(inflater, container)
        } catch (ex: Exception) {

        }
        return viewModel.helper?.rootView
    }

    override fun onDestroy() {
        logInfo("onDestroy")
        viewModel.helper?.let {

            try {
                // Each cleanup step has its own try, so a failure in one does not skip the ones
                // after it.
                EventBus.getDefault().unregister(it)
            } catch (ex: Exception) {
            }
            try {
                it.retryHelper?.listener = null
            } catch (ex: java.lang.Exception) {
            }
            try {
                it.retryHelper?.dismissAndClear()
            } catch (ex: java.lang.Exception) {
            }

        }
        // The helper holds this fragment and its activity; a fragment made anew builds its own.
        viewModel.helper = null



        super.onDestroy()
    }

    override fun onPause() {
        logInfo("onPause")
        viewModel.helper?.let {
            try {
                // The shimmer is stopped only when refreshing is set. The listener cleared here is
                // set again in onResume.
                if (it.viewModel.refreshing)
                    it.shimmerLayout!!.stopShimmer()
            } catch (ex: java.lang.Exception) {
            }
            try {
                it.retryHelper?.listener = null
            } catch (ex: java.lang.Exception) {
            }
        }

        super.onPause()
    }

    override fun onResume() {
        logInfo("onResume")
        viewModel.helper?.let { it ->
            logInfo("THENEWSState:onResume: " + it.viewModel.page)

            try {
                // The shimmer restarts only if its layout is still visible.
                if (it.shimmerLayout!!.getVisibility() == View.VISIBLE)
                    it.shimmerLayout!!.startShimmer()
            } catch (ex: java.lang.Exception) {
            }

            // With loading false the listener may always be attached. With loading true it is
            // attached only if MainActivity reports this fragment's tag on top; for example, text
            // "42" and page 1 give TAG + "42-1". Any other activity type makes the cast throw, and
            // the flag stays false.
            var allowedToDisplayBottomSheet: Boolean = false

            if (!it.viewModel.loading) {
                allowedToDisplayBottomSheet = true
            } else {
                try {
                    if (it.activity != null) {


                        allowedToDisplayBottomSheet = (it.activity as MainActivity).isFragmentOnTop(TAG + it.viewModel.text + "-" + it.viewModel.page)

                    }


                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
            try {
                if (allowedToDisplayBottomSheet) {
                    if (it.viewModel.refreshing) {
                        // Padding is cleared and the helper becomes the retry listener only when
                        // refreshing is set.
                        it.frameContainer!!.setPadding(0, 0, 0, 0)
                        it.retryHelper?.listener = it


                    }

                }
            } catch (ex: java.lang.Exception) {
            }


            // When commentHidden and isCommentHidden differ, the views are switched to match
            // isCommentHidden; showing them also reloads with false.
            if (it.viewModel.commentHidden != it.viewModel.isCommentHidden) {
                if (it.viewModel.isCommentHidden) {
                    it.hideCommentViews()
                } else {
                    it.showCommentViews()
                    it.loadData(false)
                }
            }

        }
        super.onResume()
    }

    override fun onStart() {
        logInfo("onStart")
        logInfo("COMMENTONSTART: " + viewModel.helper)
        viewModel.helper?.let {

            try {
                // The isRegistered check stops a second onStart from registering again, which
                // EventBus rejects with an exception.
                if (!EventBus.getDefault().isRegistered(it)) {
                    EventBus.getDefault().register(it)
                }
            } catch (ex: java.lang.Exception) {
            }
        }

        super.onStart()
    }

    override fun onStop() {
        logInfo("onStop")
        viewModel.helper?.let {

            try {
                // Clearing the listener here as well keeps a stopped fragment from receiving retry
                // callbacks.
                it.retryHelper?.listener = null
            } catch (ex: java.lang.Exception) {
            }

        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        logInfo("onCreateView")
        try {
            // The arguments are loaded before initViews so the helper starts with them.
            loadArguments()
            viewModel.helper!!.initViews()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }

    override fun createViewModel(): CommentViewModel {
        if (!::viewModel.isInitialized) {
            // The provider is scoped to this fragment's ViewModelStore, so the view model outlives
            // a recreation of the view.
            viewModel = ViewModelProvider(this, factory).get(CommentViewModel::class.java)
        }
        return viewModel
    }

    override fun shouldUpdateDataInResume2(): Boolean {
        // Returns true only when the helper's currentFragment is a BaseFragment with useSnackBar
        // false. A null helper throws.
        val f = viewModel.helper!!.currentFragment
        return f is BaseFragment<*>
                && !(f as BaseFragment<*>).useSnackBar
    }

    companion object {
        @JvmField
        val TAG = CommentFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(fragmentOwner: FragmentManager, isFragmentManager: Boolean, text: String, page: Int, status: Int, displayInAdapter: Boolean, handleKeyboardChange: Boolean): CommentFragment {
            val args = Bundle()
            args.putString("extra_event_id", "" + text)
            args.putInt("extra_type", page)
            args.putInt("extra_match_live_stu", status)
            args.putBoolean("extra_parent_fragmnet_manager", isFragmentManager)
            logInfo("EXTRA_DISPLAY_FRAGMENT_IN_ADAPTER: " + displayInAdapter)

            args.putBoolean("displayFragment", displayInAdapter)
            args.putBoolean("handleKeyboardChange", handleKeyboardChange)
            // The tag matches the one onResume checks. A fragment already registered under it is
            // reused and given the new arguments instead of a fresh instance.
            var commentFragment: CommentFragment? = fragmentOwner.findFragmentByTag(TAG + text + "-" + page) as CommentFragment?
            if (commentFragment == null) commentFragment = CommentFragment()
            try {
                // Setting arguments on a fragment whose state is already saved throws
                // IllegalStateException. It is swallowed here, and the old arguments remain.
                commentFragment.arguments = args
            } catch (ex: Exception) {

            }


            return commentFragment!!
        }
    }


}
