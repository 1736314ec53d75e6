/*
 * Declares the tracking operations an implementation must provide: generic event logging, typed
 * reports for API calls, permissions, notifications, user info and feedback, crash keys and logs,
 * user properties, and Adjust attribution, event and push-token calls. Generic event methods come
 * in pairs, one taking vararg vt2 values and one a prebuilt Bundle.
 */
package com.dortalor.android.sdk.listener.pub

import android.content.Context
import android.os.Bundle

import ax.bx.cx.vt2

import com.dortalor.android.sdk.data.dto.pub.IKAdjustAttribution
import com.dortalor.android.sdk.data.dto.pub.IKTrackingConst

interface IKTrackingHelperInterface {

    fun logEvent(eventName: String, vararg param: vt2)

    fun logEvent(eventName: String, bundle: Bundle)

    fun sendTracking(eventName: String, vararg param: vt2)

    fun sendTracking(eventName: String, bundle: Bundle)

    /**
     * This overload carries only an internetStatus; the next one carries response code, null flag
     * and duration instead, and every detail is a nullable String.
     */
    fun sendTrackingApi(
        actionName: IKTrackingConst.ApiActionName,
        apiName: String?,
        endpoint: String?,
        method: String?,
        internetStatus: String?,
    )

    fun sendTrackingApi(
        actionName: IKTrackingConst.ApiActionName,
        apiName: String?,
        endpoint: String?,
        method: String?,
        responseCode: String?,
        responseNull: String?,
        responseDuration: String?,
    )

    fun sendTrackingPermission(
        actionName: IKTrackingConst.PermissionActionName,
        from: String?,
        permissionName: String?,
    )

    /**
     * Same as the overload above plus a PermissionStatus, which may itself be null.
     */
    fun sendTrackingPermission(
        actionName: IKTrackingConst.PermissionActionName,
        from: String?,
        permissionName: String?,
        status: IKTrackingConst.PermissionStatus?,
    )

    fun sendTrackingNotification(
        actionName: IKTrackingConst.NotificationActionName,
        notifyType: String?,
        notifyContent: String?,
    )

    fun sendTrackingUserInfo(
        actionName: IKTrackingConst.InfoActionName,
        groupAge: String?,
        gender: String?,
        favorite: String?,
    )

    fun sendTrackingFeedback(
        actionName: IKTrackingConst.FeedbackActionName,
        value: String?,
    )

    /**
     * Uses the same vararg vt2 type as the event methods.
     */
    fun setCrashlyticsCustomKeys(vararg param: vt2)

    fun logCrash(message: String, throwable: Throwable)

    /**
     * Unlike setAdjustPushToken, this accepts a null Context.
     */
    fun setUserProperty(context: Context?, eventName: String, value: String)

    fun trackingAdjustCamp(token: String, adjustAttribution: IKAdjustAttribution)

    fun trackingAdjustEvent(eventName: String, vararg param: vt2)

    fun setAdjustPushToken(
        context: Context,
        token: String,
    )
}
