/*
 * Coordinates open ads across four network loaders (AdMob, Ad Manager, IK and MAX), each built
 * lazily on first use. Config reads go through fetchOpenDto, which keeps the last non-null open
 * config in cachedOpenDto and retries while none is known. hasAdsToShow and collectLoadedAds ask
 * the loaders about ready or loaded ads. show hands the work to an AppOpenShowJob on the Default
 * dispatcher. showOpenAdActivity instead starts IkmOpenAdActivity and passes the callback through
 * a static field on that class.
 */
package com.google.ik_sdk.appopen

import android.app.Activity
import android.content.Intent
import app.media.JobHolder
import com.google.ik_sdk.adconfig.DefaultAdapterConfig
import com.google.ik_sdk.ads.AdMobLoader
import com.google.ik_sdk.applovin.AppOpenAdSession
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.callback.AdCallback2 as ShowAdCallback
import com.google.ik_sdk.ikad.IkAdapter
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.NclConfigCache
import com.google.ik_sdk.listener.AdCallback2
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.nativead.AdManagerAdapter
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OpenAdManager : AdLoader2() {

    private val instance by lazy {
        AdMobLoader()
    }

    /**
     * runCatching turns a constructor failure into null, so every use goes through ?. and MAX then
     * counts as absent.
     */
    private val maxAdapter: AppOpenAdSession? by lazy {
        runCatching { AppOpenAdSession() }.getOrNull()
    }

    private val adManagerAdapter by lazy {
        AdManagerAdapter()
    }

    /**
     * Same as MAX: if IkAdapter cannot be built, the IK network is treated as absent.
     */
    private val ikAdapter: IkAdapter? by lazy {
        runCatching { IkAdapter() }.getOrNull()
    }

    override fun getFallbackAdapter(): AdLoader3? {
        return null
    }

    override fun getAdManagerAdapter(): AdLoader3 {
        return adManagerAdapter
    }

    override fun getIkAdapter(): AdLoader3? {
        return ikAdapter
    }

    override fun getMaxAdapter(): AdLoader3? {
        return maxAdapter
    }

    override fun getAdMobAdapter(): AdLoader3 {
        return instance
    }

    /**
     * Thu thập quảng cáo đã tải và thêm vào danh sách ưu tiên
     */
    suspend fun collectLoadedAds(
        adapters: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        showPriority: Int
    ) {
        // Networks other than these four give null, so nothing is added for them.
        val loadedAds = when (adNetwork) {
            AdNetwork.AD_MANAGER -> adManagerAdapter.getLoadedAds(showPriority, false)
            AdNetwork.AD_MOB -> instance.getLoadedAds(showPriority, false)
            AdNetwork.AD_IK -> ikAdapter?.getLoadedAds(showPriority, false)
            AdNetwork.AD_MAX -> maxAdapter?.getLoadedAds(showPriority, false)
            else -> null
        }

        // Each loaded ad is appended to the caller's list as one entry with the network value and
        // its priorities; existing entries and duplicates are left as they are.
        loadedAds?.forEach { loadedAd ->
            adapters.add(
                SDKAdPriorityDto(
                    adNetwork.value,
                    loadedAd.adPriority,
                    loadedAd.showPriority
                )
            )
        }
    }

    /**
     * Chuẩn bị quảng cáo trên luồng Default
     */
    override suspend fun prepareAdsAsync() {
        val defaultAdapter = DefaultAdapterConfig.defaultAdapter
        withContext(Dispatchers.Default) {
            fetchOpenDto()
        }
    }

    /**
     * Hiển thị IkmOpenAdActivity và cài đặt callback show ads
     */
    suspend fun showOpenAdActivity(activity: Activity?, error: IKAdError, listener: ShowAdCallback?) {
        // When this config flag is off, the given error is reported and no activity is started.
        if (!NclConfigCache.isCtItEnabled()) {
            listener?.onAdsShowFail(error)
            return
        }

        // The listener is stored before the start; each failure path reports through this field
        // and then clears it so it is not reused.
        IkmOpenAdActivity.listener = listener

        try {
            // A null activity fails with CONTEXT_NOT_VALID.
            if (activity == null) {
                IkmOpenAdActivity.listener?.onAdsShowFail(
                    IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
                )
                IkmOpenAdActivity.listener = null
            } else {
                activity.startActivity(Intent(activity, IkmOpenAdActivity::class.java))
            }
        } catch (_: Throwable) {
            IkmOpenAdActivity.listener?.onAdsShowFail(
                IKAdError(
                    IKSdkErrorCode.RUNNING_EXCEPTION
                )
            )
            IkmOpenAdActivity.listener = null
        }
    }

    /**
     * Shows the best loaded open ad over the activity. Returns before the ad appears; callback
     * hears it shown, dismissed or failed.
     */
    fun show(activity: Activity, screen: String, callback: AdCallback2) {
        DebugLog.logWhenEnabled("AppOpenController_") { "show open ads" }
        // The same JobHolder goes to both the callback and the show job.
        val jobHolder = JobHolder<Any?>()
        val appOpenCallback = AppOpenCallback(jobHolder, callback, activity)
        // launch returns at once, so show ends before any ad appears.
        scope.launch(Dispatchers.Default) {
            // The empty list is where the show job starts its priority list.
            AppOpenShowJob(ArrayList(), jobHolder, callback, activity, screen, appOpenCallback, OpenAdManager)(this)
        }
    }

    /**
     * Kiểm tra có quảng cáo để hiển thị không
     */
    suspend fun hasAdsToShow(force: Boolean): Boolean {
        // Checks stop at the first ready loader, in the order AdMob, Ad Manager, IK, MAX; a null
        // loader or a null result counts as not ready.
        return instance.isAdReady(force, 4) == true
                || adManagerAdapter.isAdReady(force, 4) == true
                || (ikAdapter?.isAdReady(force, 4)) == true
                || maxAdapter?.isAdReady(force, 4) == true
    }

    /**
     * Lấy cấu hình quảng cáo mở, nếu chưa có thì thử lại tối đa 2 lần, mỗi lần cách nhau 1 giây
     */
    override suspend fun fetchOpenDto(): IKSdkOpenDto? {
        // The repository is read at most three times, with a 1-second delay before each retry, so
        // the wait is about 2 seconds at most.
        var newDto = AdConfigRepository.getInstance()?.getOpenConfig()

        // A null read never clears a config that was cached earlier.
        if (newDto != null) {
            cachedOpenDto = newDto
        }

        // Once a config is cached, this returns after the first read without any delay.
        if (cachedOpenDto != null) {
            return cachedOpenDto
        }

        delay(1000)

        newDto = AdConfigRepository.getInstance()?.getOpenConfig()

        if (newDto != null) {
            cachedOpenDto = newDto
        }

        if (cachedOpenDto != null) {
            return cachedOpenDto
        }

        delay(1000)

        newDto = AdConfigRepository.getInstance()?.getOpenConfig()

        if (newDto != null) {
            cachedOpenDto = newDto
        }

        // This is still null if all three reads failed and nothing was cached before.
        return cachedOpenDto
    }
}
