/*
 * Coroutine body that reads the defaults XML resource ik_sdk_config into a string map and turns it
 * into a JSONObject through Firebase Remote Config's ConfigContainer builder. It keeps the Context
 * so that create can copy it into each new instance. The body never suspends.
 */
package com.google.ik_sdk.remoteconfig;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.dortalor.android.sdk.R;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchRemoteDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the ad fetchers, invoke goes through create, which carries the stored Context
        // into the new instance.
        return ((FetchRemoteDefaults) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(this.context, R.xml.ik_sdk_config);
        JSONObject configs = null;

        // A JSONException while building the container is swallowed, and configs stays null.
        try {
            configs = ConfigContainer.newBuilder()
                    .replaceConfigsWith(defaultsFromXml)
                    .build()
                    .getConfigs();
        } catch (JSONException ignored) {
        }

        // Callers must handle null, which means the container could not be built.
        return configs;
    }

    public FetchRemoteDefaults(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchRemoteDefaults(this.context, continuation);
    }
}
