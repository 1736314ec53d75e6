/*
 * Declares a Hilt entry point installed in FragmentComponent; that component implements
 * injectCloseIapDialog, through which a CloseIapDialog receives its injected fields.
 */
package com.seltarix.cast68.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CloseIapDialog.class
)
public interface CloseIapDialog_GeneratedInjector {
  void injectCloseIapDialog(CloseIapDialog closeIapDialog);
}
