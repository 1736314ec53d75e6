package com.dortalor.sdk.ik_sdk.widget

/**
 * The base of IkmDisplayWidgetAdView, which hands it two values and an ad format; no file in the
 * tree calls any of its members, so it declares only that constructor.
 */
open class BaseWidgetAdView(aj: Any?, adDt: Any?, adF: String)
