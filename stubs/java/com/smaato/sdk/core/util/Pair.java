// Stand-in for Smaato's com.smaato.sdk.core.util.Pair.
package com.smaato.sdk.core.util;

public abstract class Pair<F, S> {
    public abstract F first();

    public abstract S second();
}
