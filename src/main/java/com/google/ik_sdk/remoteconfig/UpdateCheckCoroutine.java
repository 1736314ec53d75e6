/*
 * Decides whether the app must update by comparing a minimum version code from JSON config with
 * the installed version code. It returns a boxed true only when the minimum is strictly higher,
 * and false in every other case. The JSON comes from AdCache.sdkKey, or from the update_app_config
 * remote value when that key is blank. The body never suspends, so one call runs it to completion.
 */
package com.google.ik_sdk.remoteconfig;

import android.content.pm.PackageManager;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;

import com.google.gson.Gson;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.lifecycle.PremiumChecker;
import com.dortalor.android.sdk.IKBaseApplication;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.android.sdk.data.dto.pub.UpdateAppDto;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public UpdateCheckCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateCheckCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        // A fresh instance is created for each call and run directly with Unit as its input.
        return new UpdateCheckCoroutine(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is resumed with a failed Result, this rethrows that failure before any
        // work is done.
        ResultKt.throwOnFailure(obj);
        try {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = AdCache.sdkKey;
            try {
                Result.Companion companion = Result.Companion;
                // When StringsKt.isBlank holds for the key, the update_app_config remote value replaces it. A
                // missing entry or a null string becomes "".
                if (StringsKt.isBlank((CharSequence) AdCache.sdkKey)) {
                    IKRemoteConfigValue iKRemoteConfigValue = (IKRemoteConfigValue) RemoteConfigManager.remoteConfigData.get("update_app_config");
                    String updateAppConfig;
                    if (iKRemoteConfigValue == null || (updateAppConfig = iKRemoteConfigValue.getString()) == null) {
                        updateAppConfig = "";
                    }
                    objectRef.element = updateAppConfig;
                }
                // The wrapped outcome is built and discarded, so a failure while reading the
                // remote value is swallowed and the key stays at its earlier value.
                Results.Result.constructorImpl(Unit.INSTANCE);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                Results.Result.constructorImpl(ResultKt.createFailure(th));
            }
            // A key that is still blank skips parsing and goes straight to the CheckUpdateLog
            // path, returning false.
            if (!StringsKt.isBlank((CharSequence) objectRef.element)) {
                // Malformed JSON, or a DTO that cannot be read, throws here. The outer catch then
                // logs CheckUpdateErrorLog and returns false.
                UpdateAppDto updateAppDto = (UpdateAppDto) new Gson().fromJson((String) objectRef.element, UpdateAppDto.class);
                try {
                    // lets the checked exception below be caught
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    long versionCode = PremiumChecker.getVersionCode(IKBaseApplication.Companion.getContext());
                    // For example, a minimum of 42 against installed 40 returns true, while
                    // installed 42 or higher falls through to false.
                    if (updateAppDto.getMinVersionCode() > versionCode) {
                        return Boxing.boxBoolean(true);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A NameNotFoundException from the version lookup is only printed, then the
                    // code continues to the normal log and returns false.
                    e.printStackTrace();
                }
            }
            // This is reached only when no update is required or the check could not be made. A
            // true result returns earlier and skips this log.
            DebugLog.logWhenEnabled("CoreController_", CheckUpdateLog.INSTANCE);
        } catch (Exception error) {
            DebugLog.logWhenEnabled("CoreController_", new CheckUpdateErrorLog(error));
        }
        return Boxing.boxBoolean(false);
    }
}
