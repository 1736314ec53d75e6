// Stand-in for AppLovin MAX's com.applovin.mediation.MaxErrorCode: the no-fill error every stand-in load ends with.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    /** The error MAX reports when no network fills the request. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }

            @Override
            public String toString() {
                return "MaxError{code=" + NO_FILL + ", message=No Fill}";
            }
        };
    }
}
