/*
 * Continuation frame for PremiumChecker.checkIapPackage. On resume it records the result, sets the
 * top bit of state as a resume flag, and re-enters checkIapPackage with a null argument. The real
 * package is kept in the iapPackage field across the suspension.
 */
package com.google.ik_sdk.lifecycle;

import app.media.ResumableFrame;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;

public final class IapPackageContinuation extends ResumableFrame {
    public SdkIapPackageDto iapPackage;
    public Object result;
    public int state;
    public final PremiumChecker owner;

    public IapPackageContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkIapPackage((SdkIapPackageDto) null, this);
    }
}
