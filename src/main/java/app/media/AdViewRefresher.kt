package app.media

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdViewRefresher(
    private val jobHolder: JobHolder<Job?>,
    private val adView: IKWidgetAdViewCore,
    private val refreshIntervalMillis: Long,
) : () -> Unit { // Functional interface for Kotlin lambda
    override fun invoke() {
        refresh()
    }

    /**
     * Cancelling first leaves at most one running job per holder, so repeated refresh calls don't
     * stack delays.
     */
    fun refresh() {
        // Cancel existing job if any to prevent duplicates
        jobHolder.value?.cancel()
        // Start a new job on the ad view's UI scope
        jobHolder.value =
            adView.uiScope.launch {
                adView.awaitLoadTimeout(refreshIntervalMillis)
            }
    }
}
