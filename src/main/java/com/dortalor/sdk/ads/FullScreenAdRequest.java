/*
 * Holds the settings for one full-screen ad and launches the ad activity to show it. show checks
 * the host activity and the ad unit id, wraps the caller's callback in a FullScreenCallbackRelay,
 * packs everything into a FullScreenAdData and passes it to the activity as a Binder. Format and
 * type default to display interstitial unless they are set before show.
 */
package com.dortalor.sdk.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;
import com.dortalor.android.sdk.ads.model.DortaLorAdType;
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity;

import java.util.ArrayList;

public final class FullScreenAdRequest {
    public String adUnitId;
    public AdSource adSource;
    public Double price;
    public String placement;
    public DortaLorAdFullScreenCallback callback;
    public String format = DortaLorAdFormat.DISPLAY.getValue();
    public String type = DortaLorAdType.INTERSTITIAL.getValue();
    public ArrayList<String> impressionUrls = new ArrayList<>();
    public ArrayList<String> clickUrls = new ArrayList<>();

    public final void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A finishing or destroyed activity cannot start the ad, so failure is reported at once
        // and nothing launches.
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShow();
            }
            return;
        }
        // isBlank also rejects ids made only of whitespace, such as "  ".
        if ((adUnitId == null || StringsKt.isBlank(adUnitId))) {
            if (callback != null) {
                callback.onAdFailedToShow();
            }
            return;
        }
        // The relay lets dismissal and show failure clear this request's fields after the caller
        // has been told.
        DortaLorAdFullScreenCallback relayCallback = new FullScreenCallbackRelay(this);

        String unitId = adUnitId;
        Intrinsics.checkNotNull(unitId);
        FullScreenAdData data = new FullScreenAdData(
                unitId,
                format,
                adSource,
                (placement == null ? "unknown" : placement),
                type,
                relayCallback,
                impressionUrls,
                clickUrls
        );
        Bundle bundle = new Bundle();
        // The data goes into the bundle as a Binder under the key "full_screen_ads", so the
        // activity must read the same key.
        bundle.putBinder("full_screen_ads", new DataBinder(data));
        activity.startActivity(new Intent(activity, DortaLorAdActivity.class).putExtras(bundle));
    }
}
