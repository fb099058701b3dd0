package app.viewmodel

import i0.a.f2.c

internal class AddNewsCommentsErrorHandler(
    private val collector: c<NewsProcessor?>,
    private val exception: Throwable
) {
    /**
     * Prints the trace, then hands the collector null instead of a NewsProcessor.
     */
    suspend operator fun invoke() {
        exception.printStackTrace()
        collector.a(null)
    }
}
