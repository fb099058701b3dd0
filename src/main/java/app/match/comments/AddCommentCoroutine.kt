package app.match.comments

import app.network.connectivity.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment

/**
 * Posts a new comment to the server and emits the raw Resource response
 * for CommentPostObserver to display.
 *
 * Side effect: if the server returns is_blocked == 1, stores the current time
 * under the "blockTime" SharedPreferences entry.
 *
 * @param viewModel      Holds the network helper, shared preferences and time helper.
 * @param newComment     Text content of the comment.
 * @param result         FlowCollector that will be emitted with the server response.
 */
suspend fun addNewsComment(viewModel: CommentsViewModel, newsId: Int, commentType: Int, page: Int, newComment: String, id: Int, result :FlowCollector<Resource<ResultModelAddComment<Int>>>) {

    // The call is outside the try, so an exception from it reaches the caller instead of being
    // caught here.
    val response=viewModel.networkHelper.addNewsComments(newsId, commentType, page, newComment, id)

    try {
        when (response) {
            is Resource.Success -> {
                response.value?.let {
                    if (it.is_blocked == 1) {
                        // Stored as a string, unlike "lastcommintDate", which is a Long.
                        viewModel.sharedPreferences.editor.putString("blockTime", viewModel.methods.getCurrentDate())
                        viewModel.sharedPreferences.editor.commit()
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The response is emitted unchanged for every outcome, even if the preference write threw.
    result.emit(response)
}

/**
 * Flow.catch for the Java view models: "catch" is a Java keyword, so Java cannot call it by name.
 */
fun <T> catchErrors(flow: kotlinx.coroutines.flow.Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): kotlinx.coroutines.flow.Flow<T> =
    flow.catch(action)
