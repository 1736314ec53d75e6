/*
 * Logs a "connect" analytics event for a loaded TV device. The event holds the device's resolved
 * type, its name, and the service names of its type entries joined into one string.
 * reportDeviceLoaded builds the Bundle and calls the two helpers, which both walk
 * tvObject.getArrType().
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import com.google.ik_sdk.logging.AnalyticsLogger;

import com.seltarix.cast68.model.TVObject;

public final class TvDeviceTracker {
    public static final TvDeviceTracker instance = new TvDeviceTracker();

    public final void reportDeviceLoaded(TVObject tvObject) {
        Intrinsics.checkNotNullParameter(tvObject, "tvObject");
        Bundle extras = new Bundle();
        extras.putString("action_type", "action");
        extras.putString("action_name", "device_loaded_detail");
        extras.putString("type_tv", resolveTvType(tvObject));
        extras.putString("name_device", tvObject.getTvName());
        extras.putString("array_service", joinServiceNames(tvObject));
        AnalyticsLogger.logEvent("connect", extras);
    }

    /**
     * Joins each entry's connected service names with ", " between entries and none after the
     * last. For example, entries A, B and C give "A, B, C", and an empty list gives "".
     */
    public final String joinServiceNames(TVObject tvObject) {
        StringBuilder arrayServiceTV = new StringBuilder();
        int i = 0;
        // The loop bound is the size at loop start; the update expression changes nothing.
        for (int length = tvObject.getArrType().size(); i < length; length = length) {
            if (i == tvObject.getArrType().size() - 1) {
                arrayServiceTV.append(tvObject.getArrType().get(i).getConnectedServiceNames());
            } else {
                arrayServiceTV.append(tvObject.getArrType().get(i).getConnectedServiceNames());
                arrayServiceTV.append(", ");
            }
            i++;
        }
        String string = arrayServiceTV.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * A one-entry list gives that entry's type, or "Other" when the entry is null; a null type
     * from the resolver throws. With several entries, the first one named webOS TV, Roku or FireTV
     * wins at once. Otherwise the last Chromecast entry seen wins, else the first entry. For
     * example, [Chromecast, Roku] gives the Roku type, and [X, Chromecast, Chromecast] uses index
     * 2. The list must not be empty, since get(0) would throw.
     */
    public final String resolveTvType(TVObject tvObject) {
        String type;
        if (tvObject.getArrType().size() == 1) {
            if (tvObject.getArrType().get(0) != null) {
                String typeOf = TvTypeResolver.typeOf(tvObject.getArrType().get(0));
                Intrinsics.checkNotNull(typeOf);
                return typeOf;
            }
            return "Other";
        }
        int length = tvObject.getArrType().size();
        int i = 0;
        boolean chromecastType = false;
        int chromecastIndex = 0;
        while (true) {
            if (i >= length) {
                type = !chromecastType ? TvTypeResolver.typeOf(tvObject.getArrType().get(0)) : TvTypeResolver.typeOf(tvObject.getArrType().get(chromecastIndex));
                break;
            } else {
                if (TvTypeResolver.isNamed(tvObject.getArrType().get(i), "Chromecast")) {
                    chromecastType = true;
                    chromecastIndex = i;
                }
                if (TvTypeResolver.isNamed(tvObject.getArrType().get(i), "webOS TV") || TvTypeResolver.isNamed(tvObject.getArrType().get(i), "Roku") || TvTypeResolver.isNamed(tvObject.getArrType().get(i), "FireTV")) {
                    type = TvTypeResolver.typeOf(tvObject.getArrType().get(i));
                    break;
                }
                i++;
            }
        }
        String typeOf2 = type;
        Intrinsics.checkNotNullExpressionValue(typeOf2, "getTVTypeByTracking(...)");
        return typeOf2;
    }
}
