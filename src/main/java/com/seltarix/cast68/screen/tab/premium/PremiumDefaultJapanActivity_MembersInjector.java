/*
 * Populates PremiumDefaultJapanActivity's iKBilling field. injectMembers pulls one IKBilling from
 * the stored provider and delegates to the static injectIKBilling, which performs the plain field
 * assignment, so both paths end in the same write.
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
public final class PremiumDefaultJapanActivity_MembersInjector implements MembersInjector<PremiumDefaultJapanActivity> {
  /**
   * Asked for a value on every injectMembers call; repeated calls get the same object only if the
   * provider is scoped.
   */
  private final Provider<IKBilling> iKBillingProvider;

  public PremiumDefaultJapanActivity_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<PremiumDefaultJapanActivity> create(
      Provider<IKBilling> iKBillingProvider) {
    return new PremiumDefaultJapanActivity_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(PremiumDefaultJapanActivity instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity.iKBilling")
  public static void injectIKBilling(PremiumDefaultJapanActivity instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
