/*
 * Starts a collapse banner load through the shared CollapseRepository. It passes the context, ad
 * unit, widget detail, view, screen id and handler, plus a CollapseListener that wraps the
 * continuation and the optional show listener.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.ads.CollapseRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CancellableContinuation

internal class BannerCollapseCoroutine2(
    private val context: Context,
    private val adUnit: IKAdUnitDto,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val widgetView: IKWidgetAdViewCore,
    private val screenId: String,
    private val callback: BannerCollapseHandler,
    private val continuation: CancellableContinuation<Unit>,
    private val listener: AdShowCallback?,
) {
    suspend fun collapse() {
        DebugLog.log("BannerCollapseController_", CollapseStartLog())
        // A local lazy delegate, so the repository is fetched from BannerCollapseManager only when
        // loadCollapse is called below.
        val manager: CollapseRepository by BannerCollapseManager.collapseRepositoryLazy
        // The continuation is not resumed in this method; it is handed to the listener, so the
        // suspended caller depends on the listener's callbacks rather than on collapse returning.
        val subListener = CollapseListener(continuation, listener)
        manager.loadCollapse(
            context,
            adUnit,
            widgetDetail,
            widgetView,
            screenId,
            callback,
            subListener,
        )
    }
}
