package com.dortalor.android.sdk.listener.pub

/**
 * The listener a splash ad's load reports to (IKSdkSplashAdInterface); no file in the tree calls
 * any of its members, so it declares none.
 */
interface IKLoadAdListener
