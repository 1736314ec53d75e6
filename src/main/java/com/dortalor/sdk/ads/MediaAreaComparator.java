/*
 * Comparator that ranks MediaFile entries by how far their pixel area is from MediaPicker.maxArea,
 * the closest first, with equal distances counted as equal.
 */
package com.dortalor.sdk.ads;

import java.util.Comparator;

public final class MediaAreaComparator implements Comparator {
    public final MediaPicker targetArea;

    public MediaAreaComparator(MediaPicker mediaPicker) {
        this.targetArea = mediaPicker;
    }

    // Orders media files by how close their area is to the screen area
    @Override
    public final int compare(Object obj, Object obj2) {
        MediaFile mediaFile = (MediaFile) obj;
        MediaFile mediaFile2 = (MediaFile) obj2;
        // Width and height must be non-null here, which MediaPicker's filtering ensures. With
        // maxArea 1920 * 1080 = 2073600, a 1920x1080 file scores 0 and a 1280x720 file scores
        // 1152000, so 1920x1080 sorts first.
        int abs = Math.abs((mediaFile.width.intValue() * mediaFile.height.intValue()) - this.targetArea.maxArea);
        int abs2 = Math.abs((mediaFile2.width.intValue() * mediaFile2.height.intValue()) - this.targetArea.maxArea);
        // Logs both distances on every comparison, so a sort writes many lines.
        DebugLogger.logWarning("DefaultMediaPickerAreaComparator: obj1:" + abs + " obj2:" + abs2);
        if (abs < abs2) {
            return -1;
        }
        return abs > abs2 ? 1 : 0;
    }
}
