/*
 * Wraps PackageInfo and SigningInfo calls behind static helpers. getVersionCode picks the API by
 * platform level: from Android P it returns the long version code through SigningInfoCompat, and
 * before that the int versionCode widened to long. Each SigningInfoCompat method forwards a single
 * call to the platform object and returns its result unchanged.
 */
package app.media;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PackageInfoHelper {


    public static long getVersionCode(PackageInfo info) {
        // This check keeps getLongVersionCode, which exists only from Android P on, from being
        // called on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return SigningInfoCompat.getLongVersionCode(info);
        }
        // Widening keeps the value, so a versionCode of 42 comes back as 42L.
        return info.versionCode;
    }

    /**
     * Holds no SDK check of its own, so callers other than getVersionCode must make sure the
     * device runs Android P or later.
     */
    public abstract static class SigningInfoCompat {

        public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
            return signingInfo.hasMultipleSigners();
        }

        @Nullable
        public static Signature[] getApkContentsSigners(@NonNull SigningInfo signingInfo) {
            return signingInfo.getApkContentsSigners();
        }

        @Nullable
        public static Signature[] getSigningCertificateHistory(@NonNull SigningInfo signingInfo) {
            return signingInfo.getSigningCertificateHistory();
        }

        public static boolean hasSigningCertificate(@NonNull PackageManager pm, @NonNull String packageName,
                                                    @NonNull byte[] certificate, int type) {
            return pm.hasSigningCertificate(packageName, certificate, type);
        }

        public static long getLongVersionCode(PackageInfo info) {
            return info.getLongVersionCode();
        }
    }
}
