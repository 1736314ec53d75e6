/*
 * Builds a readable device name from Build fields, and checks the tracked activities against the
 * class names in NclConfigCache.cache.
 */
package com.google.ik_sdk.lifecycle

import android.app.Activity
import android.os.Build
import android.text.TextUtils

internal object DeviceNameHelper {
    /**
     * The prefix check is case-sensitive. Manufacturer "acme" with model "acme x1" gives "Acme
     * X1". With model "X1", it gives "Acme X1" with the model left as is.
     */
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalizeWords(model)
        } else {
            capitalizeWords(manufacturer) + " " + model
        }
    }

    private fun capitalizeWords(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        val sb = StringBuilder()
        try {
            for (c in arr) {
                // Only the first letter after the start or after whitespace is raised, and other
                // letters stay as given. Non-letters keep the flag set, so "1st" becomes "1St".
                if (capitalizeNext && Character.isLetter(c)) {
                    sb.append(Character.toUpperCase(c))
                    capitalizeNext = false
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true
                    }
                    sb.append(c)
                }
            }
        } catch (_: Throwable) {
        }
        return sb.toString()
    }

    // True when a tracked activity's class name contains one of the cached class names.
    suspend fun hasExcludedActivity(): Boolean {
        val activities = try {
            // Takes a copy of the non-null entries under the mutex. On any failure, activities
            // stays null and the result is false.
            SdkInitializer.filterEntries { (_, value) ->
                value != null
            }.values
        } catch (_: Throwable) {
            null
        }
        var currentActivity: Activity? = null
        if (activities != null) {
            // Matching is a case-insensitive substring test, so an empty cache yields false.
            currentActivity = activities.firstOrNull { item ->
                val activity = item as Activity?
                NclConfigCache.cache.any { className ->
                    activity != null && activity.javaClass.name.contains(className, ignoreCase = true)
                }
            } as Activity?
        }
        return currentActivity != null
    }
}
