/*
 * Assigns PremiumActivity's iKBilling field from a Provider: injectMembers asks the provider for a
 * value and passes it to the static injectIKBilling, which writes the field directly.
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
public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  /**
   * The provider is queried once per injectMembers call, so the instance a given activity gets
   * depends on the provider's scope.
   */
  private final Provider<IKBilling> iKBillingProvider;

  public PremiumActivity_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<PremiumActivity> create(Provider<IKBilling> iKBillingProvider) {
    return new PremiumActivity_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.PremiumActivity.iKBilling")
  public static void injectIKBilling(PremiumActivity instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
