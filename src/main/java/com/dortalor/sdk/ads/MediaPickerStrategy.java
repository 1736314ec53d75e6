/*
 * Marker interface with no members; MediaPicker implements it.
 */
package com.dortalor.sdk.ads;

public interface MediaPickerStrategy {
}
