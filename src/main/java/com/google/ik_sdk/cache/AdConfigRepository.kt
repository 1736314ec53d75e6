package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto

// Each config getter returns the value cached in ConfigStore, or loads it once and stores the result.
class AdConfigRepository(
    commonFileDao: IKSdkDbDAO
) {
    val dao: IKSdkDbDAO = commonFileDao

    suspend fun getCommonFiles(): List<*>? {
        // A null from f() counts as not loaded, so a load that yields null is retried on every
        // call. No lock is taken: callers that both see null each reload, and the last assignment
        // is kept.
        return ConfigStore.defaultConfig.f()
            ?: ConfigStore.run {
                // Inside run, this is ConfigStore, so the repository is passed by its label. The
                // result of reload is written back to the slot that f() reads; without the
                // assignment every call would reload.
                defaultConfig = defaultConfig.reload(GetAllOpenDefaultJob(this@AdConfigRepository))
                defaultConfig.f()
            }
    }

    suspend fun getProdInterConfig(): IKSdkProdInterDto? {
        return ConfigStore.interConfig.f()
            ?: ConfigStore.run {
                interConfig = interConfig.reload(ProdInterConfigBlock(this@AdConfigRepository))
                interConfig.f()
            }
    }

    /**
     * Returns the first entry whose screen name matches, so with duplicate names only the first is
     * seen.
     */
    suspend fun getProdInterDetailByScreen(screnName: String): IKSdkProdInterDetailDto? {
        return try {
            // Any throwable, including one raised while loading the config, gives null, the same
            // as no match.
            getProdInterConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdOpenConfig(): IKSdkProdOpenDto? {
        return ConfigStore.openConfig.f()
            ?: ConfigStore.run {
                openConfig = openConfig.reload(ConfigOpenFetcher(this@AdConfigRepository))
                openConfig.f()
            }
    }

    suspend fun getProdOpenDetailByScreen(screnName: String): IKSdkProdOpenDetailDto? {
        return try {
            // Same rule as the inter lookup: first match wins, and failure or no match both give
            // null.
            getProdOpenConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdRewardConfig(): IKSdkProdRewardDto? {
        return ConfigStore.rewardConfig.f()
            ?: ConfigStore.run {
                rewardConfig = rewardConfig.reload(ConfigRewardFetcher(this@AdConfigRepository))
                rewardConfig.f()
            }
    }

    suspend fun getProdRewardDetailByScreen(screnName: String): IKSdkProdRewardDetailDto? {
        return try {
            // Same rule as the inter lookup: first match wins, and failure or no match both give
            // null.
            getProdRewardConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdWidgetConfig(): IKSdkProdWidgetDto? {
        return ConfigStore.widgetConfig.f()
            ?: ConfigStore.run {
                widgetConfig = widgetConfig.reload(GetConfigWidgetAction(this@AdConfigRepository))
                widgetConfig.f()
            }
    }

    suspend fun getProdWidgetDetailByScreen(screnName: String): IKSdkProdWidgetDetailDto? {
        return try {
            // Same rule as the inter lookup: first match wins, and failure or no match both give
            // null.
            getProdWidgetConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getProdWidgetDetailByScreenAndFormat(
        adFormat: IKAdFormat,
        screnName: String
    ): IKSdkProdWidgetDetailDto? {
        return try {
            getProdWidgetConfig()?.data?.firstOrNull {
                // Both the screen name and the format must match; the format is compared by its
                // value field.
                it.screenName == screnName && it.adFormat == adFormat.value
            }
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun getBannerConfig(): IKSdkBannerDto? {
        return ConfigStore.bannerConfig.f()
            ?: ConfigStore.run {
                bannerConfig = bannerConfig.reload(GetSdkBannerAction(this@AdConfigRepository))
                bannerConfig.f()
            }
    }

    suspend fun getBannerCollapseConfig(): IKSdkBannerCollapseDto? {
        return ConfigStore.bannerCollapseConfig.f()
            ?: ConfigStore.run {
                bannerCollapseConfig = bannerCollapseConfig.reload(GetBannerCollapseJob(this@AdConfigRepository))
                bannerCollapseConfig.f()
            }
    }

    suspend fun getBannerInlineConfig(): IKSdkBannerInlineDto? {
        // The slot is chosen here, not by its name: the banner inline result is cached in
        // adFormatConfig. The getters below are also paired with slots whose names differ from
        // their DTO type, so keep each getter with its own slot when adding one.
        return ConfigStore.adFormatConfig.f()
            ?: ConfigStore.run {
                adFormatConfig = adFormatConfig.reload(GetBannerInlineJob(this@AdConfigRepository))
                adFormatConfig.f()
            }
    }

    suspend fun getFirstAdConfig(): IKSdkFirstAdDto? {
        return ConfigStore.nativeConfig.f()
            ?: ConfigStore.run {
                nativeConfig = nativeConfig.reload(GetFirstAdJob(this@AdConfigRepository))
                nativeConfig.f()
            }
    }

    suspend fun getInterConfig(): IKSdkInterDto? {
        return ConfigStore.otherConfig.f()
            ?: ConfigStore.run {
                otherConfig = otherConfig.reload(InterConfigBlock(this@AdConfigRepository))
                otherConfig.f()
            }
    }

    suspend fun getMrecConfig(): IKSdkMRECDto? {
        return ConfigStore.interDetailConfig.f()
            ?: ConfigStore.run {
                interDetailConfig = interDetailConfig
                    .reload(MrecConfigBlock(this@AdConfigRepository))
                interDetailConfig.f()
            }
    }

    suspend fun getNativeConfig(): IKSdkNativeDto? {
        return ConfigStore.gkConfig.f()
            ?: ConfigStore.run {
                gkConfig = gkConfig.reload(NativeConfigBlock(this@AdConfigRepository))
                gkConfig.f()
            }
    }

    suspend fun getOpenConfig(): IKSdkOpenDto? {
        return ConfigStore.dataOlcConfig.f()
            ?: ConfigStore.run {
                dataOlcConfig =
                    dataOlcConfig.reload(SdkOpenFetcher(this@AdConfigRepository))
                dataOlcConfig.f()
            }
    }

    suspend fun getRewardConfig(): IKSdkRewardDto? {
        return ConfigStore.userBillingConfig.f()
            ?: ConfigStore.run {
                userBillingConfig = userBillingConfig
                    .reload(SdkRewardFetcher(this@AdConfigRepository))
                userBillingConfig.f()
            }
    }

    suspend fun getCustomNclConfig(): IKSdkCustomNCLDto? {
        return ConfigStore.nclConfig.f()
            ?: ConfigStore.run {
                nclConfig = nclConfig
                    .reload(CustomNclConfigBlock(this@AdConfigRepository))
                nclConfig.f()
            }
    }

    suspend fun getCustomNclDetailByScreen(screnName: String): IKSdkCustomNCLDetailDto? {
        return try {
            // Same rule as the inter lookup: first match wins, and failure or no match both give
            // null.
            getCustomNclConfig()?.data?.firstOrNull { it.screenName == screnName }
        } catch (_: Throwable) {
            null
        }
    }

    companion object {
        @Volatile
        private var instance: AdConfigRepository? = null
    }

}
