/*
 * Injects PremiumGiftActivity's iKBilling field: injectMembers asks the held provider for an
 * instance and forwards it to the static injectIKBilling, which assigns the field directly.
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
public final class PremiumGiftActivity_MembersInjector implements MembersInjector<PremiumGiftActivity> {
  /**
   * Called once for each injectMembers call, so repeated injections yield a fresh or shared object
   * according to the provider's scope.
   */
  private final Provider<IKBilling> iKBillingProvider;

  public PremiumGiftActivity_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<PremiumGiftActivity> create(Provider<IKBilling> iKBillingProvider) {
    return new PremiumGiftActivity_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(PremiumGiftActivity instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity.iKBilling")
  public static void injectIKBilling(PremiumGiftActivity instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
