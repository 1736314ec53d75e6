/*
 * Static Android helpers. groupDevices turns a list of discovered devices into TVObject groups
 * keyed by display name, and as a side effect records some DIAL devices' addresses in the shared
 * ConnectActivity.deviceAddresses map. getTextResource reads a string resource as a CharSequence.
 * hideSystemBars hides the navigation bar, using the insets controller on API 30 and up and the
 * older system UI visibility flags below that.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.connectsdk.device.ConnectableDevice;
import com.seltarix.cast68.model.TVObject;
import com.seltarix.cast68.screen.tab.connect.ConnectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

public abstract class DeviceUtilsKt {

    public static final List<TVObject> groupDevices(List<ConnectableDevice> devices) {
        Intrinsics.checkNotNullParameter(devices, "<this>");
        ArrayList<TVObject> arrayList = new ArrayList<>();
        for (ConnectableDevice connectableDevice : devices) {
            // Devices whose connected service names are null are skipped entirely, so they appear
            // neither in the result nor in the address map.
            if (connectableDevice.getConnectedServiceNames() != null) {
                // DIAL devices never enter the returned list. At most they add a
                // friendly-name-to-IP entry, and a later device with the same name overwrites the
                // earlier address.
                if (StringsKt.equals(connectableDevice.getServiceId(), "DIAL", true)) {
                    // The address is stored only when TvTypeResolver.matchesType accepts the
                    // "firetv,fire tv" argument, a friendly name exists and the IP string is
                    // non-empty.
                    if (TvTypeResolver.matchesType(connectableDevice, "firetv,fire tv") && connectableDevice.getFriendlyName() != null) {
                        CharSequence ipAddress = connectableDevice.getIpAddress();
                        Intrinsics.checkNotNullExpressionValue(ipAddress, "getIpAddress(...)");
                        if (ipAddress.length() > 0) {
                            Map<String, String> map = ConnectActivity.deviceAddresses;
                            String friendlyName = connectableDevice.getFriendlyName();
                            Intrinsics.checkNotNullExpressionValue(friendlyName, "getFriendlyName(...)");
                            String ipAddress2 = connectableDevice.getIpAddress();
                            Intrinsics.checkNotNullExpressionValue(ipAddress2, "getIpAddress(...)");
                            map.put(friendlyName, ipAddress2);
                        }
                    }
                } else {
                    // The group key is the friendly name, falling back to the model name; if both
                    // are null, checkNotNull throws.
                    String friendlyName2 = connectableDevice.getFriendlyName() != null ? connectableDevice.getFriendlyName() : connectableDevice.getModelName();
                    Intrinsics.checkNotNull(friendlyName2);
                    // This one-element list becomes the contents of a new group only when no
                    // existing group matches; otherwise it is discarded.
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(connectableDevice);
                    if (arrayList.size() != 0) {
                        // 2 means no existing group has this name
                        int groupState = 0;
                        // Names are compared ignoring case, so "Living Room" and "living room"
                        // share one TVObject, and the scan stops at the first match.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (StringsKt.equals(friendlyName2, arrayList.get(i).getTvName(), true)) {
                                arrayList.get(i).getArrType().add(connectableDevice);
                                groupState = 0;
                                break;
                            } else {
                                groupState = 2;
                            }
                        }
                        if (groupState == 2) {
                            arrayList.add(new TVObject(friendlyName2, arrayList2));
                        }
                    } else {
                        arrayList.add(new TVObject(friendlyName2, arrayList2));
                    }
                }
            }
        }
        // Groups keep the order in which their names were first seen, and the devices within each
        // group keep input order.
        return arrayList;
    }

    public static final CharSequence getTextResource(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The resource is looked up on the given context, and a null result makes the following
        // check throw.
        CharSequence text = context.getText(i);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public static final void hideSystemBars(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // On API 30 and up only the navigation bars are hidden; if the window has no insets
        // controller, nothing changes.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsBehavior(2);
                insetsController.hide(WindowInsets.Type.navigationBars());
                return;
            }
            return;
        }
        // Below API 30 the decor view's system UI visibility bitmask is set instead.
        activity.getWindow().getDecorView().setSystemUiVisibility(12290);
    }
}
