/*
 * Decides whether to ask UMP for a consent info update, and starts the splash ad load on every
 * path. start reads two preference flags and then checks three gates in turn, each of which loads
 * the splash ad and returns. Only when all three pass does it call requestConsentInfoUpdate. On
 * success it saves canRequestAds through ConsentAdsRequester on a coroutine, and on failure it
 * only logs.
 */
package com.google.ik_sdk.async

import android.app.Activity
import android.content.Context
import app.media.AdCoreHolder
import app.media.ScreenAdListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentFlow(
    private val context: Context,
    screenAdListener: ScreenAdListener?,
    private val activity: Activity?
) {

    companion object {
        /**
         * updateAdsState is suspend, so the UMP success callback passes it to a coroutine on the
         * scope given to start.
         */
        fun launchConsentCheck(scope: CoroutineScope, info: ConsentInformation) {
            DebugLog.logWhenEnabled("cmp") { "Launch consent check" }
            scope.launch {
                ConsentAdsRequester(info).updateAdsState()
            }
        }

        fun onConsentFormError(e: FormError) {
            DebugLog.logWhenEnabled("cmp") { "Consent info update failed" }
        }
    }

    suspend fun start(scope: CoroutineScope) {
        with(context) {
            // The Boolean returned by each putBooleanOnIo call, made with false, is used as a
            // flag: countConsent gates the UMP request and personalized enables the check.
            val countConsent = PreferenceWriter.putBooleanOnIo(AdTimingConfig.canRequestAds, false)
            val personalized = PreferenceWriter.putBooleanOnIo(AdTimingConfig.consentEnabled, false)

            // Example: personalized false and isConsentRequired true give isEnabled true, so the
            // flow goes on to the form-availability gate.
            val isEnabled = personalized || PremiumChecker.isConsentRequired(context)
            DebugLog.logWhenEnabled("cmp") { "isEnabled $isEnabled, countConsent $countConsent" }

            if (!isEnabled) {
                DebugLog.logWhenEnabled("cmp") { "Consent check not enabled" }
                AdCoreHolder.loadSplashScreenAdCore(null)
                return
            }
            if (!PremiumChecker.isConsentFormAvailable()) {
                DebugLog.logWhenEnabled("cmp") { "Personalization disabled" }
                AdCoreHolder.loadSplashScreenAdCore(null)
                return
            }
            // When countConsent is false, consent is requested through AdCoreHolder rather than
            // UMP, and the splash load follows in both branches.
            if (!countConsent) {
                AdCoreHolder.requestConsent(activity)
                AdCoreHolder.loadSplashScreenAdCore(null)
                return
            } else {
                AdCoreHolder.loadSplashScreenAdCore(null)
            }

            val requestParams = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            // With a null activity no update is requested, and the splash load above has already
            // begun.
            if (activity != null) {
                val consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)

                consentInformation.requestConsentInfoUpdate(
                    activity,
                    requestParams,
                    { launchConsentCheck(scope, consentInformation) },
                    { error -> onConsentFormError(error) }
                )
            }
        }
    }
}
