/*
 * Handles one emission of a comment-list fetch. It first detaches every observer of the source
 * LiveData from the fragment's view lifecycle, so only this result is processed. On success it
 * updates the view model's comments, refreshes the list through CommentFragmentHelper and restarts
 * pagination. It then reports the result through the fragment's handleResponse, or with a toast
 * when the fragment is not a BaseFragment. Nothing runs while the helper has no activity.
 */
package app.match.comments

import android.widget.Toast
import androidx.lifecycle.Observer
import app.log.LogHub
import app.network.connectivity.Resource
import app.util.ToastHelper
import app.ui.base.BaseFragment
import androidx.lifecycle.LiveData
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper

/**
 * Observer for the result of a comment-list fetch.
 *
 * On success: either appends the incoming comments (when [append] is true) or replaces the
 * whole list. For the first page it also stores the total page count the server reported.
 *
 * A NullPointerException raised while updating the list (for example a missing layout manager)
 * is only logged.
 */
class CommentListObserver(
    private val contextHelper: CommentFragmentHelper,
    private val newLiveResult: LiveData<*>,
    private val append: Boolean, private val page: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast throws when t is null or is not a Resource, since the target type is non-null.
        val resourceData = t as Resource<*>
        if (contextHelper.activity != null) {
            try {
                // The catch covers the case where the fragment's view lifecycle owner is not
                // available, for example when its view is gone.
                newLiveResult.removeObservers(contextHelper.currentFragment.viewLifecycleOwner)
            } catch (e: Exception) {
            }

            when (resourceData) {
                is Resource.Success -> {
                    try {
                        // Stays -1 when the list is replaced; when appending it becomes the number
                        // of new items, for example 20 for a page of 20, and updateComments
                        // receives it.
                        var lastCount = -1
                        // The result is discarded; the !! makes a null layoutManager throw
                        // NullPointerException, so the whole update is skipped and only logged.
                        contextHelper.layoutManager!!.findFirstVisibleItemPosition()
                        if (append) {
                            val response = resourceData.value as ResultModelBase<*>
                            lastCount = (response.items as List<*>).size

                            contextHelper.viewModel.comments.addAll(response.items as Collection<CommentObject>)
                        } else {
                            contextHelper.viewModel.comments.clear()
                            val response = resourceData.value as ResultModelBase<*>
                            contextHelper.viewModel.comments.addAll(response.items as Collection<CommentObject>)
                        }

                        // Only the first page's pages_count is kept, in viewModel.teamId, which
                        // the log below reports as the total pages.
                        if (page == 1) {
                            val response = resourceData.value as ResultModelBase<*>
                            contextHelper.viewModel.teamId = response.pages_count
                        }

                        LogHub.info("THE CURRENT PAGE: " + contextHelper.viewModel.matchId)
                        LogHub.info("THE TOTAL PAGES: " + contextHelper.viewModel.teamId)

                        contextHelper.updateComments(
                            contextHelper.viewModel.comments,
                            false,
                            lastCount
                        )


                        // Pagination is re-initialised only after the adapter has the updated
                        // list.
                        contextHelper.initPagination()

                        if (contextHelper.loadingItem != null)
                            contextHelper.loadingItem!!.onDone()
                    } catch (e: NullPointerException) {
                        LogHub.info(" error is22 : " + e.message)
                    }

                }
            }

            // Runs for every Resource state: a BaseFragment handles the response itself, while any
            // other fragment gets a toast only for Loading or Failure, each using its own string
            // resource.
            try {
                if (contextHelper.currentFragment is BaseFragment<*>){
                    (contextHelper.currentFragment as BaseFragment<*>).handleResponse(resourceData, false, null, contextHelper.currentFragment.tag)
                }else{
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
}
