/*
 * Adds launcher shortcuts for the tutorial, gift, mirroring and web-cast screens, and removes the
 * gift one. Each pin method builds an explicit intent for its activity and writes SHORTCUT_EXTRA
 * both as a boolean extra set to true and as the intent action. It then loads an icon and a label
 * resource and hands them to pinShortcut, which pushes a dynamic shortcut under a fixed id.
 * Pushing the same id again updates that shortcut instead of adding another, and
 * removeGiftShortcut deletes by the gift id.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity;
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity;
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity;
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity;
import kotlin.collections.CollectionsKt;

public final class ShortcutHelper {
    /**
     * Every pin method uses this one string both as the extra key and as the action, and
     * getShortcutExtra returns it.
     */
    public static String SHORTCUT_EXTRA = "FROM_SHORTCUT";
    /**
     * Created eagerly in the static initializer below, so the singleton exists as soon as the
     * class loads.
     */
    public static final ShortcutHelper INSTANCE;

    static {
        ShortcutHelper shortcutHelper = new ShortcutHelper();
        INSTANCE = shortcutHelper;
    }

    public final void pinFaqShortcut(Context context) {
        Intent intent;
        IconCompat icon;
        String shortcut_extra;
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        intent = new Intent(context, TutorialActivity.class);
        intent.putExtra(SHORTCUT_EXTRA, true);
        intent.setAction(SHORTCUT_EXTRA);
        icon = IconCompat.createWithResource(context, R.drawable.a90);
        Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
        TextResources texts = TextResources.INSTANCE;
        // Both labels come from the same resource, so the long and short labels match; string is
        // passed as the long label and shortcut_extra as the short one.
        shortcut_extra = texts.getString(context, R.string.m6);
        string = texts.getString(context, R.string.m6);
        pinShortcut(context, "id_shortcut_faqs", intent, icon, string, shortcut_extra);

    }

    /**
     * intentName becomes the long label and shortLabel the short label. Unlike the public pin
     * methods, this one does not check any argument for null.
     */
    public final void pinShortcut(Context context, String id, Intent intent, IconCompat iconCompat, String intentName, String shortLabel) {
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, id).setLongLabel(intentName).setShortLabel(shortLabel).setIcon(iconCompat).setIntent(intent).build();
        Intrinsics.checkNotNullExpressionValue(shortcut, "build(...)");
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut);
    }

    public final void pinGiftShortcut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Premium users get no gift shortcut, and the method returns before building anything; a
        // gift shortcut added earlier stays until removeGiftShortcut is called.
        if (PremiumChecker.isPremium()) {
            return;
        }
        // isPremium is already false here, so the choice rests only on isExpired: not expired
        // opens the gift screen. For example, isExpired true gives false || false, which selects
        // PremiumExpiredActivity.
        Intent intent = (PremiumChecker.isPremium() || !PremiumChecker.isExpired()) ?
                new Intent(context, PremiumGiftActivity.class) :
                new Intent(context, PremiumExpiredActivity.class);

        intent.putExtra(SHORTCUT_EXTRA, true);
        // Only the gift shortcut carries this KEY_SCREEN extra, with the value "shortcut_gift".
        intent.putExtra("KEY_SCREEN", "shortcut_gift");
        intent.setAction(SHORTCUT_EXTRA);
        IconCompat icon = IconCompat.createWithResource(context, R.drawable.a91);
        Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
        TextResources texts = TextResources.INSTANCE;
        String shortcutName = texts.getString(context, R.string.im);
        String shortcutLabel = texts.getString(context, R.string.im);
        pinShortcut(context, "id_shortcut_gift", intent, icon, shortcutName, shortcutLabel);

    }

    public final void pinMirrorShortcut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ScreenMirroringActivity.class);
        intent.putExtra(SHORTCUT_EXTRA, true);
        intent.setAction(SHORTCUT_EXTRA);
        IconCompat icon = IconCompat.createWithResource(context, R.drawable.a92);
        Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
        TextResources texts = TextResources.INSTANCE;
        String shortcutName = texts.getString(context, R.string.a00);
        String shortcutLabel = texts.getString(context, R.string.a00);
        pinShortcut(context, "id_shortcut_mirror", intent, icon, shortcutName, shortcutLabel);
    }

    public final void pinWebShortcut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WebCastActivity.class);
        intent.putExtra(SHORTCUT_EXTRA, true);
        intent.setAction(SHORTCUT_EXTRA);
        IconCompat icon = IconCompat.createWithResource(context, R.drawable.a93);
        Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
        TextResources texts = TextResources.INSTANCE;
        String string = texts.getString(context, R.string.aaf);
        String shortLabel = texts.getString(context, R.string.aaf);
        pinShortcut(context, "id_shortcut_web", intent, icon, string, shortLabel);
    }

    public final void removeGiftShortcut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This id must stay the same as the one used in pinGiftShortcut, or the removal will not
        // find the gift shortcut.
        ShortcutManagerCompat.removeDynamicShortcuts(context, CollectionsKt.listOf("id_shortcut_gift"));
    }

    public final String getShortcutExtra() {
        return SHORTCUT_EXTRA;
    }
}
