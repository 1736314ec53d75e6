/*
 * A stateless singleton function that sets up a Firebase Remote Config settings builder in place.
 * Fetched values are refreshed at most every 300 seconds (five minutes), and a fetch gives up
 * after 30 seconds.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class ConfigSettingsBuilder extends Lambda implements Function1 {
    public static final ConfigSettingsBuilder INSTANCE = new ConfigSettingsBuilder();

    public ConfigSettingsBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(300L);
        remoteConfigSettings.setFetchTimeoutInSeconds(30L);
        // Returns Unit, because the result is the changed builder itself.
        return Unit.INSTANCE;
    }
}
