/*
 * Exposes SDK identity values and Android resource ids, and turns XML config resources into string
 * maps through Firebase Remote Config's DefaultsXmlParser.
 */
package com.dortalor.android.datasourceadapter

import android.content.Context

import com.casttv.castforchromecast.screencast.R
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

internal object IKDataSourceHelper {

        val artifactIdSdk = "android-cast-glitter-release:1.5.1"
        /**
         * Kept in step with sdkVersionName and the version suffix of artifactIdSdk.
         */
        val sdkVersionCode = 1050100
        val sdkVersionName = "1.5.1"
        val sdkVersionTracking = "cast-glitter-release"
        val sdkConfigDataFile = R.xml.ik_sdk_config
        fun getSdkConfigData(context: Context?): Map<String, String> {
                return DefaultsXmlParser.getDefaultsFromXml(context, sdkConfigDataFile)
        }
        // sdk not config
        val dataSdkLocal = ""
        /**
         * This is a resource id, not the text; getFacebookApplicationString resolves it.
         */
        val facebookApplicationId = R.string.facebook_application_id
        val defaultsDataFile = R.xml.remote_config_defaults
        val applovinKey = "YOUR_APPLOVIN_SDK_KEY"
        fun getDefaultsData(context: Context?): Map<String, String> {
                return DefaultsXmlParser.getDefaultsFromXml(context, R.xml.ik_sdk_config)
        }
        fun getFacebookApplicationString(context: Context?):String? {
                // A null context yields null through the safe call instead of throwing.
                return context?.getString(R.string.facebook_application_id)
        }

}
