/*
 * Works out an inline adaptive banner size for the current orientation. The screen width comes
 * from the MrecAdapter, or from a requested width above 10. That width in pixels is divided by the
 * density to get the width passed to AdSize. Any failure, or a density of zero, gives the fixed
 * standard banner size instead.
 */
package com.google.ik_sdk.nativead;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdSize;
import com.google.ik_sdk.mrec.MrecAdapter;

import kotlinx.coroutines.CoroutineScope;

public final class InlineBannerSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MrecAdapter provider;
    public final Context context;
    /**
     * A value of 10 or less means no requested width, and the adapter's screen width is used.
     */
    public final int width;

    public InlineBannerSizeAction(MrecAdapter adSizeProvider, Context context, int width, Continuation type) {
        super(2, type);
        this.provider = adSizeProvider;
        this.context = context;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InlineBannerSizeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InlineBannerSizeAction(provider, context, width, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdSize adSize;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        try {
            // The pair gives the screen width first and the density second.
            Pair pair = provider.getAdSize(context);
            int screenWidth = ((Number) pair.getFirst()).intValue();
            float density = ((Number) pair.getSecond()).floatValue();
            // A zero density would make the division below invalid, so the standard banner is
            // returned early.
            if (density == 0.0f) {
                return AdSize.BANNER;
            }
            // A requested width above 10 overrides the screen width
            int requestedWidth = this.width;
            if (requestedWidth > 10) {
                screenWidth = requestedWidth;
            }
            // The width is truncated toward zero; for example, 1080 / 2.75 = 392.7 becomes 392,
            // and a requested 360 with density 2.0 becomes 180.
            adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.context, (int) (screenWidth / density));
        } catch (Exception e) {
            adSize = AdSize.BANNER;
        }
        return adSize;
    }
}
