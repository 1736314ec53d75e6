/*
 * Fills the ikBilling field of PremiumBlackFridaySaleActivity. The constructor or create stores a
 * Provider of IKBilling, and each injectMembers call takes a value from it and passes that value
 * to the static injectIkBilling, which writes the field.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday;

import com.dortalor.android.sdk.billing.IKBilling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PremiumBlackFridaySaleActivity_MembersInjector implements MembersInjector<PremiumBlackFridaySaleActivity> {
  private final Provider<IKBilling> ikBillingProvider;

  public PremiumBlackFridaySaleActivity_MembersInjector(Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<PremiumBlackFridaySaleActivity> create(
      Provider<IKBilling> ikBillingProvider) {
    return new PremiumBlackFridaySaleActivity_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(PremiumBlackFridaySaleActivity instance) {
    // The provider is queried on every call, so whether instances share one IKBilling depends on
    // how the provider is scoped.
    injectIkBilling(instance, ikBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridaySaleActivity.ikBilling")
  public static void injectIkBilling(PremiumBlackFridaySaleActivity instance, IKBilling ikBilling) {
    // A plain assignment from another class means the field must not be private.
    instance.ikBilling = ikBilling;
  }
}
