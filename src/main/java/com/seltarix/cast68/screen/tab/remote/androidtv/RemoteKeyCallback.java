/*
 * Receives the result of one asynchronous key send from RemoteAndroidTVFragment and logs it under
 * the same event name that sendKey used. On failure it also logs a connect start under the
 * fragment's screen name and asks the fragment to open its connect flow with the current activity.
 */
package com.seltarix.cast68.screen.tab.remote.androidtv;

import app.media.AnalyticsEvents;
import app.media.RemoteKey;
import app.media.RemoteKeyListener;

public class RemoteKeyCallback implements RemoteKeyListener {
    public final RemoteAndroidTVFragment fragment;

    public RemoteKeyCallback(RemoteAndroidTVFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RemoteKey commandKey) {
        AnalyticsEvents.trackRemoteResponse("remote_android_tv_click_" + commandKey.getLabel(), Boolean.TRUE);
    }

    @Override
    public void onFailure(RemoteKey commandKey) {
        AnalyticsEvents.trackRemoteResponse("remote_android_tv_click_" + commandKey.getLabel(), Boolean.FALSE);
        AnalyticsEvents.trackConnectStart(fragment.getScreenName());
        fragment.launchConnect(fragment.getActivity());
    }
}
