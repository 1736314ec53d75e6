/*
 * Hilt entry point in FragmentComponent: the component implements injectDialogSalePremium, the
 * call that supplies a DialogSalePremium instance with its injected fields.
 */
package com.seltarix.cast68.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DialogSalePremium.class
)
public interface DialogSalePremium_GeneratedInjector {
  void injectDialogSalePremium(DialogSalePremium dialogSalePremium);
}
