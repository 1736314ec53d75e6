/*
 * Coroutine body that shows a loaded native ad in a widget layout by picking a network controller
 * from the ad's priority name. AdMob, Ad Manager and MAX names each map to a controller taken from
 * AdManager. That controller renders the view in AdManager's scope, with the event forwarder and a
 * proxy around the logging listener. If no controller is found, the plain callback gets an
 * AD_NETWORK_NULL error instead. The body makes no suspending call, so one pass runs it to the
 * end.
 */
package com.google.ik_sdk.nativead2;

import app.media.AdObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.media.SuspendBlock;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final AdObject ad;

    public final IKWidgetAdViewCore widgetView;

    public final String screenName;

    public final IkmWidgetAdLayout layout;

    public final AdEventForwarder eventListener;

    /**
     * Used only on the failure path. Successful renders report through listenerWrapper instead.
     */
    public final AdShowCallback callback;

    public final AdListenerLogger listenerWrapper;

    public ShowAdCoroutine(AdObject adObject, String screenName, IKWidgetAdViewCore widgetView, IkmWidgetAdLayout layout, AdEventForwarder eventListener, AdShowCallback callback, AdListenerLogger listenerWrapper, Continuation completion) {
        super(2, completion);
        this.ad = adObject;
        this.screenName = screenName;
        this.widgetView = widgetView;
        this.layout = layout;
        this.eventListener = eventListener;
        this.callback = callback;
        this.listenerWrapper = listenerWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The copy carries over only the captured fields and the
        // new continuation.
        return new ShowAdCoroutine(this.ad, this.screenName, this.widgetView, this.layout, this.eventListener, this.callback, this.listenerWrapper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failure, before any controller is looked up.
        ResultKt.throwOnFailure(result);
        // A missing ad or a missing name ends in the failure branch.
        SDKAdPriorityDto priority = ad != null ? ad.getPriority() : null;
        String adsName = priority != null ? priority.getAdsName() : null;
        NativeAdController controller = null;
        if (Intrinsics.areEqual(adsName, AdNetwork.AD_MOB.getValue())) {
            AdManager.instance.getClass();
            controller = AdManager.getAdMobController();
        } else if (Intrinsics.areEqual(adsName, AdNetwork.AD_MANAGER.getValue())) {
            AdManager.instance.getClass();
            controller = AdManager.getAdManagerController();
        } else if (Intrinsics.areEqual(adsName, AdNetwork.AD_MAX.getValue())) {
            AdManager.instance.getClass();
            controller = AdManager.getMaxController();
        }
        // The failure branch is also taken when a name matches but AdManager returns no
        // controller, for example a MAX ad whose getMaxController() yields null.
        if (controller != null) {
            controller.renderAdView(AdManager.instance.getScope(), this.screenName, this.widgetView, this.layout, this.ad, this.eventListener, new AdShowListenerProxy(this.listenerWrapper));
            return Unit.INSTANCE;
        }
        // If the callback is null, the failure is dropped without any report.
        AdShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowFail(new IKAdError(IKSdkErrorCode.AD_NETWORK_NULL));
        }
        return Unit.INSTANCE;
    }
}
