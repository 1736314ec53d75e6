/*
 * Coroutine body that returns remote config as a map of key to IKRemoteConfigValue, completing
 * without suspending. When this package's RemoteConfigManager.remoteConfigData has entries, that
 * map is returned. Otherwise a new map is built from the imported RemoteConfigManager's config
 * data. The fallback map is rebuilt on every call and never written back into remoteConfigData.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.media.RemoteConfigManager;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigMapLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, IKRemoteConfigValue>>, Object> {

    public RemoteConfigMapLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteConfigMapLoader(continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Map<String, IKRemoteConfigValue>> continuation) {
        return new RemoteConfigMapLoader(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed as the resume value; invoke passes Unit.
        ResultKt.throwOnFailure(result);
        Map map;
        if (com.google.ik_sdk.remoteconfig.RemoteConfigManager.remoteConfigData.isEmpty()) {
            // no fetched values yet: wrap the manager's values instead
            map = new HashMap<>();
            // Example: config data {"k": v} yields {"k": IKRemoteConfigValue(v)}; an empty source
            // yields an empty map.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) RemoteConfigManager.INSTANCE.getConfigData()).entrySet()) {
                // Fallback entries carry only the raw value.
                map.put(entry.getKey(), new IKRemoteConfigValue(entry.getValue()));
            }
        } else {
            // The shared map itself is returned, not a copy, so a caller changing it changes
            // remoteConfigData.
            map = com.google.ik_sdk.remoteconfig.RemoteConfigManager.remoteConfigData;
        }
        return map;
    }
}
