/*
 * Turns a failed callback into a coroutine step: classifies the throwable through handleException
 * with the callback's networkHelper as receiver, holds the resulting Resource in a Ref, then runs
 * RetrofitFailureCoroutine with it on Dispatchers.Main.
 */
package app.firebase

import app.network.connectivity.Resource
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleFailure(callback: ResponseCallback<*>, throwable: Throwable?) {

    val result = Ref.ObjectRef<Resource<ResultModelBase<*>>>().apply {
        element = with(callback.networkHelper) {
            (throwable as Exception).handleException<ResultModelBase<*>>()
        }
    }
    withContext(Dispatchers.Main, RetrofitFailureCoroutine(callback, result, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
