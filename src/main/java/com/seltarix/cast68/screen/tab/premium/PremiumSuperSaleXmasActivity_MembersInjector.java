/*
 * Assigns PremiumSuperSaleXmasActivity's iKBilling field from a Provider. create and the
 * constructor only store the provider; the value is fetched later, in injectMembers, and passed to
 * the static injectIKBilling, which performs the field write.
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
public final class PremiumSuperSaleXmasActivity_MembersInjector implements MembersInjector<PremiumSuperSaleXmasActivity> {
  /**
   * Queried once per injectMembers call, so the object an activity receives follows the provider's
   * scoping rules.
   */
  private final Provider<IKBilling> iKBillingProvider;

  public PremiumSuperSaleXmasActivity_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<PremiumSuperSaleXmasActivity> create(
      Provider<IKBilling> iKBillingProvider) {
    return new PremiumSuperSaleXmasActivity_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(PremiumSuperSaleXmasActivity instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.PremiumSuperSaleXmasActivity.iKBilling")
  public static void injectIKBilling(PremiumSuperSaleXmasActivity instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
