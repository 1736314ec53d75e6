/*
 * Runs the Function0 stored in a shared JobHolder, if there is one, then empties the holder so a
 * second call does nothing until a new action is stored.
 */
package com.google.ik_sdk.async;

import app.media.JobHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeAndClearAction extends Lambda implements Function0 {
    public final JobHolder $jobHolder;

    @Override
    public final Object invoke() {
        Function0 action = (Function0) this.$jobHolder.value;
        if (action != null) {
            action.invoke();
        }
        // This step is skipped if the action throws, which leaves the action in the holder.
        this.$jobHolder.value = null;
        return Unit.INSTANCE;
    }

    public InvokeAndClearAction(JobHolder jobHolder) {
        super(0);
        this.$jobHolder = jobHolder;
    }
}
