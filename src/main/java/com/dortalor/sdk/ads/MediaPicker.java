/*
 * Chooses one video file from a list of media entries for the current screen. The constructor
 * stores the display's pixel area in maxArea. pickBest removes from the caller's own list every
 * entry with an empty type, a missing or out-of-range width or height, or an empty URL, then sorts
 * the survivors with MediaAreaComparator. It returns the first survivor whose type matches a
 * supported video MIME pattern. It returns null for a null list, for a list emptied by filtering,
 * or when no type matches.
 */
package com.dortalor.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class MediaPicker implements MediaPickerStrategy {
    public final Context context;
    /**
     * Screen area in pixels, read by MediaAreaComparator; it changes only when computeMaxArea runs
     * again.
     */
    public int maxArea;

    public MediaPicker(Context context) {
        this.context = context;
        computeMaxArea();
    }

    public final MediaFile pickBest(ArrayList<MediaFile> arrayList) {
        MediaFile mediaFile = null;
        if (arrayList != null) {
            // An explicit iterator lets invalid entries be removed during the loop without a
            // ConcurrentModificationException; the removals change the caller's list.
            Iterator<MediaFile> it = arrayList.iterator();
            while (it.hasNext()) {
                MediaFile next = it.next();
                if (TextUtils.isEmpty(next.type)) {
                    DebugLogger.logMessage("DefaultMediaPickerValidator error: mediaFile type empty");
                    it.remove();
                } else {
                    BigInteger bigInteger = next.height;
                    if (bigInteger == null) {
                        DebugLogger.logMessage("DefaultMediaPickerValidator error: mediaFile height null");
                        it.remove();
                    } else {
                        int intValue = bigInteger.intValue();
                        // Only 1 to 4999 is accepted; for example, 0 or 5000 is removed. The same
                        // range applies to width below.
                        if (intValue <= 0 || intValue >= 5000) {
                            DebugLogger.logMessage("DefaultMediaPickerValidator error: mediaFile height invalid: " + intValue);
                            it.remove();
                        } else {
                            BigInteger bigInteger2 = next.width;
                            if (bigInteger2 == null) {
                                DebugLogger.logMessage("DefaultMediaPicker Validator error: mediaFile width null");
                                it.remove();
                            } else {
                                int intValue2 = bigInteger2.intValue();
                                if (intValue2 <= 0 || intValue2 >= 5000) {
                                    DebugLogger.logMessage("DefaultMediaPickerValidator error: mediaFile width invalid: " + intValue2);
                                    it.remove();
                                } else if (TextUtils.isEmpty(next.value)) {
                                    DebugLogger.logMessage("DefaultMediaPicker Validator error: mediaFile url empty");
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
            // Sorting happens only when at least one entry passed the filters; the caller's list
            // is left in the new order.
            if (arrayList.size() != 0) {
                Collections.sort(arrayList, new MediaAreaComparator(this));
                DebugLogger.logMessage("DefaultMediaPicker getBestMatch");
                Iterator<MediaFile> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    MediaFile candidate = it2.next();
                    // matches needs the whole string to fit, and (?i) follows "video/", so only
                    // the subtype part is case-insensitive: "video/mp4" and "video/MP4" match, but
                    // "Video/mp4" and "video/x-flv" do not.
                    if (candidate.type.matches("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")) {
                        mediaFile = candidate;
                        // Since the list is sorted, the first match is the supported video whose
                        // area is closest to the screen's.
                        break;
                    }
                }
            }
        }
        return mediaFile;
    }

    public final void computeMaxArea() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // A 1080x2340 display gives maxArea 2527200.
        this.maxArea = displayMetrics.widthPixels * displayMetrics.heightPixels;
    }
}
