package com.connectsdk;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.connectsdk.discovery.DiscoveryManager;

/**
 * Background work enqueued once at start-up: one TV search round off the main thread, so the TV
 * list is filled by the time a screen asks for it. DiscoveryManager must be initialised first.
 */
public class DeviceConnectService extends JobIntentService {
    private static final int JOB_ID = 6801;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DeviceConnectService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        DiscoveryManager.getInstance().search();
    }
}
