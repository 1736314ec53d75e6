/*
 * Checks that an ad instance and its load parameters are non-null, throwing if either is null; the
 * ad unit itself is never checked and nothing else happens.
 */
package app.media;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdLoadValidator {
    public static void validateAdLoad(com.ironsource.p0 adUnit, com.ironsource.uf adInstance, Map loadParams) {
        Intrinsics.checkNotNullParameter(adInstance, "adInstance");
        Intrinsics.checkNotNullParameter(loadParams, "loadParams");
    }
}
