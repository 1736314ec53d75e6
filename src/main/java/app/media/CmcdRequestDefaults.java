/*
 * Static fallbacks for a CMCD request configuration: every key counts as enabled, every integer
 * query gets one fixed value, and custom data is empty.
 */
package app.media;

import com.google.common.collect.ImmutableMap;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

public abstract class CmcdRequestDefaults {
    public static boolean isDefaultEnabled(CmcdConfiguration.RequestConfig requestConfig, String str) {
        return true;
    }

    public static int getDefaultInt(CmcdConfiguration.RequestConfig requestConfig, int i) {
        // The same constant is returned whatever key integer is passed, and the configuration
        // argument is ignored.
        return -2147483647;
    }

    public static ImmutableMap getCustomData(CmcdConfiguration.RequestConfig requestConfig) {
        return ImmutableMap.of();
    }
}
