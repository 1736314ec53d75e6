/*
 * Builds a timeout log line from a captured BooleanHolder and reads its value only when invoked,
 * so changes made after construction appear in the text.
 */
package com.google.ik_sdk.async;

import app.media.BooleanHolder;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CheckTimeoutLog extends Lambda implements Function0 {
    public final BooleanHolder $state;

    public CheckTimeoutLog(BooleanHolder state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final String invoke() {
        return "check timeout isFormShowed:" + this.$state.value;
    }
}
