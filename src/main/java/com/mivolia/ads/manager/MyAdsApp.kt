package com.mivolia.ads.manager

import android.content.Context
import android.os.Build
import com.seltarix.cast68.MyApplication

/**
 * The ad manager's hold on the running app, written from its callers (the tracking): the app's
 * context and the device it runs on.
 */
class MyAdsApp {
    val mDeviceModel: String = Build.MODEL
    val mDeviceVersion: String = Build.VERSION.RELEASE

    companion object {
        val instance: MyAdsApp by lazy { MyAdsApp() }

        fun context(): Context = MyApplication.appContext
    }
}
