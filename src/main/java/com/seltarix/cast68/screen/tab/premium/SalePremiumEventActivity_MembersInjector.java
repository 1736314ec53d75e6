/*
 * Fills SalePremiumEventActivity's ikBilling field, which uses a lowercase k unlike the field in
 * the other premium screens. injectMembers takes one value from the provider and forwards it to
 * the static injectIkBilling, which assigns the field.
 */
package com.seltarix.cast68.screen.tab.premium;

import com.dortalor.android.sdk.billing.IKBilling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SalePremiumEventActivity_MembersInjector implements MembersInjector<SalePremiumEventActivity> {
  /**
   * Asked for a value on each injection; whether that value is shared depends on the provider's
   * scope.
   */
  private final Provider<IKBilling> ikBillingProvider;

  public SalePremiumEventActivity_MembersInjector(Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<SalePremiumEventActivity> create(
      Provider<IKBilling> ikBillingProvider) {
    return new SalePremiumEventActivity_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(SalePremiumEventActivity instance) {
    injectIkBilling(instance, ikBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity.ikBilling")
  public static void injectIkBilling(SalePremiumEventActivity instance, IKBilling ikBilling) {
    instance.ikBilling = ikBilling;
  }
}
