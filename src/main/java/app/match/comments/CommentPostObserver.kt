package app.match.comments

import android.widget.Toast
import androidx.lifecycle.Observer
import app.log.LogHub
import app.network.connectivity.Resource
import app.util.ToastHelper
import app.ui.base.BaseFragment
import androidx.lifecycle.LiveData
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper

/**
 * Observer for the result of a comment-post request.
 *
 * On success this observer:
 *   1. Clears the input field and shows a toast
 *   2. Records the post timestamp under "lastcommintDate" and hides the keyboard
 *   3. Appends the new comment (with the saved user name and photo) to the list
 *   4. Scrolls to the bottom so the user sees their own comment
 *
 * If the server rejects the comment, it shows a toast with the server's message.
 * Loading and failure responses are passed to the fragment or shown as a toast.
 */
class CommentPostObserver(
    private val contextHelper: CommentFragmentHelper,
    private val newLiveResult: LiveData<*>,
    private val newComment: String) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The nullable cast accepts a null t, which skips the success branch.
        val resourceData = t as Resource<*>?

        try {
            // This removes every observer on this LiveData for the view lifecycle owner, so the
            // observer handles one emission only.
            newLiveResult.removeObservers(contextHelper.currentFragment.viewLifecycleOwner)
        } catch (e: Exception) {
        }

        try {
            // The send button is re-enabled for every outcome, including Loading and Failure.
            contextHelper.sendImageButton!!.isEnabled = true
        } catch (e: Exception) {
        }

        when (resourceData) {
            is Resource.Success -> {
                try {
                    val response = resourceData.value as ResultModelAddComment<*>

                    // A false status means the server rejected the comment, and its message is
                    // shown with asterisks stripped.
                    if (response.isStatus) {

                        LogHub.info("CURRENTID: " + response.items)
                        contextHelper.commentEditText!!.setText("")


                        ToastHelper.show(contextHelper.activity!!,
                            contextHelper.activity!!.resources.getString(2131951751), 1)

                        val sharedPreferences = contextHelper.viewModel.repository.sharedPreferences
                        // The time is stored in epoch milliseconds.
                        sharedPreferences.editor.putLong("lastcommintDate", System.currentTimeMillis())
                        sharedPreferences.editor.commit()
                        contextHelper.methods.hideKeyboard(contextHelper.currentFragment.activity, contextHelper.commentEditText)

                        // items holds the new comment's id as an Int; a failed cast lands in the
                        // catch below and only logs, leaving the list unchanged.
                        contextHelper.viewModel.comments.add(CommentObject(response.items as Int,
                            contextHelper.viewModel.getSavedUserId(), contextHelper.viewModel.repository.sharedPreferences.userName,
                            contextHelper.activity!!.resources.getString(2131952139), contextHelper.viewModel.repository.sharedPreferences.userPhoto,
                            newComment,
                            0,
                            0,
                            0))

                        contextHelper.updateComments(
                            contextHelper.viewModel.comments,
                            false,
                            1
                        )

                        // size - 1 is the last index, so after appending, for example, the 11th
                        // comment, the list scrolls to position 10.
                        contextHelper.recyclerView!!.scrollToPosition(contextHelper.viewModel.comments.size -1)


                    } else {
                        contextHelper.commentEditText!!.setText("")
                        ToastHelper.show(contextHelper.activity, response.message.replace("*", ""), 1)
                    }

                } catch (e: Exception) {
                    LogHub.info("ERRORINADD: $e")
                }
            }
        }

        // This runs for every state, including after the success handling above.
        try {
            if (contextHelper.currentFragment is BaseFragment<*>){
                (contextHelper.currentFragment as BaseFragment<*>).showResponseMessage(resourceData!!)
            }else{
                // Other hosts get fallback toasts only for Loading and Failure.
                if (resourceData is Resource.Loading) {
                    ToastHelper.show(contextHelper.activity!!, contextHelper.activity!!.resources.getString(2131952115), Toast.LENGTH_SHORT)
                } else if (resourceData is Resource.Failure) {
                    ToastHelper.show(contextHelper.activity!!, contextHelper.activity!!.resources.getString(2131951833), Toast.LENGTH_SHORT)
                }

            }
        } catch (e: Exception) {
        }
    }
}
