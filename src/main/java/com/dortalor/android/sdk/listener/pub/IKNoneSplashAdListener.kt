package com.dortalor.android.sdk.listener.pub

/**
 * The listener told when no splash ad is shown (IKSdkSplashAdInterface.noneShowSplashAd); no file
 * in the tree calls any of its members, so it declares none.
 */
interface IKNoneSplashAdListener
