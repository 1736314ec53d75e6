/*
 * Continuation frame for PremiumChecker.checkPackages. On resume it records the result, sets the
 * top bit of state as a resume flag, and re-enters checkPackages with a null list. The real list
 * is kept in the packages field across the suspension.
 */
package com.google.ik_sdk.lifecycle;

import app.media.ResumableFrame;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class PackageListContinuation extends ResumableFrame {
    public final PremiumChecker owner;
    public List packages;
    public Object result;
    public int state;

    public PackageListContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkPackages((List) null, this);
    }
}
