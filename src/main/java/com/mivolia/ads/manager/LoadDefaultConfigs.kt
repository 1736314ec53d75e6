/*
 * Reads the app's remote config defaults XML resource and returns its values as a JSONObject, or
 * null if building the config container throws JSONException.
 */
package com.mivolia.ads.manager

import com.casttv.castforchromecast.screencast.R
import android.content.Context

import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.mivolia.ads.manager.utils.LoggerAds

import org.json.JSONException
import org.json.JSONObject

internal fun loadDefaultConfigs(context: Context): JSONObject? {
    // The parser yields a key-to-value map from R.xml.remote_config_defaults; the container then
    // turns that map into JSON.
    val defaultsMap = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)

    val container: ConfigContainer? = try {
        ConfigContainer.newBuilder()
            .replaceConfigsWith(defaultsMap)
            .build()
    } catch (ex: JSONException) {
        LoggerAds.e("getDefaultXml could not be processed:$ex")
        return null
    }

    return container?.configs
}
