/*
 * Orders IKAdapterDto objects by comparing their show priority values through IntCompare; any
 * other element type makes the casts throw ClassCastException.
 */
package com.google.ik_sdk.inter;

import app.media.IntCompare;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

/**
 * Comparator for sorting adapters by show priority.
 */
public final class ShowPriorityComparator implements Comparator {

   @Override
   public int compare(Object obj, Object obj1) {
      return IntCompare.compare(((IKAdapterDto) obj).getShowPriority(), ((IKAdapterDto) obj1).getShowPriority());
   }
}
