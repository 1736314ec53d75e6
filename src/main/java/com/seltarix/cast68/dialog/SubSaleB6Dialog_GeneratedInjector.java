/*
 * Entry point installed in Hilt's FragmentComponent; calling injectSubSaleB6Dialog on that
 * component fills the injected fields of the given SubSaleB6Dialog.
 */
package com.seltarix.cast68.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubSaleB6Dialog.class
)
public interface SubSaleB6Dialog_GeneratedInjector {
  void injectSubSaleB6Dialog(SubSaleB6Dialog subSaleB6Dialog);
}
