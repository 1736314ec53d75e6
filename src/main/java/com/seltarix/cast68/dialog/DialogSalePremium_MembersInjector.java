/*
 * Supplies DialogSalePremium with its iKBilling field; create or the constructor stores a
 * Provider, and each injectMembers call takes one value from it and assigns it through
 * injectIKBilling.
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
public final class DialogSalePremium_MembersInjector implements MembersInjector<DialogSalePremium> {
  // The constructor stores this without calling it, so no IKBilling is requested until
  // injectMembers runs.
  private final Provider<IKBilling> iKBillingProvider;

  public DialogSalePremium_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<DialogSalePremium> create(Provider<IKBilling> iKBillingProvider) {
    return new DialogSalePremium_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(DialogSalePremium instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  // Performs the plain field write; the annotation ties the method to that field's full name.
  @InjectedFieldSignature("com.seltarix.cast68.dialog.DialogSalePremium.iKBilling")
  public static void injectIKBilling(DialogSalePremium instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
