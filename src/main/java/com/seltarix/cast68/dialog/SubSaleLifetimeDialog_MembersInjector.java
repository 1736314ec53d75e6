/*
 * Populates the ikBilling field of a SubSaleLifetimeDialog: the injector keeps a Provider from
 * create, and injectMembers obtains an IKBilling from it and forwards it to injectIkBilling for
 * assignment.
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
public final class SubSaleLifetimeDialog_MembersInjector implements MembersInjector<SubSaleLifetimeDialog> {
  // Kept unresolved; get is called only inside injectMembers, so each injection asks it afresh.
  private final Provider<IKBilling> ikBillingProvider;

  public SubSaleLifetimeDialog_MembersInjector(Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<SubSaleLifetimeDialog> create(
      Provider<IKBilling> ikBillingProvider) {
    return new SubSaleLifetimeDialog_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(SubSaleLifetimeDialog instance) {
    injectIkBilling(instance, ikBillingProvider.get());
  }

  // Static entry for the assignment alone, usable with any IKBilling the caller already has; it
  // writes the argument as given.
  @InjectedFieldSignature("com.seltarix.cast68.dialog.SubSaleLifetimeDialog.ikBilling")
  public static void injectIkBilling(SubSaleLifetimeDialog instance, IKBilling ikBilling) {
    instance.ikBilling = ikBilling;
  }
}
