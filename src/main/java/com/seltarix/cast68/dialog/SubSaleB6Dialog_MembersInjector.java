/*
 * Writes an IKBilling into the ikBilling field of a SubSaleB6Dialog; injectMembers reads the value
 * from the Provider passed to create or the constructor, then delegates the write to
 * injectIkBilling.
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
public final class SubSaleB6Dialog_MembersInjector implements MembersInjector<SubSaleB6Dialog> {
  // Read by injectMembers on every call; nothing is fetched from it at construction.
  private final Provider<IKBilling> ikBillingProvider;

  public SubSaleB6Dialog_MembersInjector(Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<SubSaleB6Dialog> create(Provider<IKBilling> ikBillingProvider) {
    return new SubSaleB6Dialog_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(SubSaleB6Dialog instance) {
    injectIkBilling(instance, ikBillingProvider.get());
  }

  // The annotation string must name the field this method assigns, SubSaleB6Dialog.ikBilling.
  @InjectedFieldSignature("com.seltarix.cast68.dialog.SubSaleB6Dialog.ikBilling")
  public static void injectIkBilling(SubSaleB6Dialog instance, IKBilling ikBilling) {
    instance.ikBilling = ikBilling;
  }
}
