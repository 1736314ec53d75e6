/*
 * Fills the injected iKBilling field of a CloseIapDialog: injectMembers takes a value from the
 * stored Provider and passes it to the static injectIKBilling, which assigns it.
 */
package com.seltarix.cast68.dialog;

import com.dortalor.android.sdk.billing.IKBilling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseIapDialog_MembersInjector implements MembersInjector<CloseIapDialog> {
  // Queried once per injectMembers call, not when the injector is built.
  private final Provider<IKBilling> iKBillingProvider;

  public CloseIapDialog_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<CloseIapDialog> create(Provider<IKBilling> iKBillingProvider) {
    return new CloseIapDialog_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(CloseIapDialog instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  // Static, so the field can also be set from an IKBilling obtained without this injector; the
  // annotation names the field that is written.
  @InjectedFieldSignature("com.seltarix.cast68.dialog.CloseIapDialog.iKBilling")
  public static void injectIKBilling(CloseIapDialog instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
