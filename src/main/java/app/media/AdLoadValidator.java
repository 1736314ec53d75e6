package app.media;

import java.util.Map;

public abstract class AdLoadValidator {
    /**
     * Only adInstance and loadParams are checked for null; adUnit is not checked. The method has
     * no other effect.
     */
    public static void validateAdLoad(com.ironsource.p0 adUnit, com.ironsource.uf adInstance, Map loadParams) {
        Preconditions.checkNotNullParameter(adInstance, "adInstance");
        Preconditions.checkNotNullParameter(loadParams, "loadParams");
    }
}
