/*
 * Fills the ikBilling field of PremiumBlackFridayDefaultActivity. The constructor or create stores
 * a Provider of IKBilling, and each injectMembers call takes one value from it and hands it to the
 * static injectIkBilling, which assigns the field directly.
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
public final class PremiumBlackFridayDefaultActivity_MembersInjector implements MembersInjector<PremiumBlackFridayDefaultActivity> {
  private final Provider<IKBilling> ikBillingProvider;

  public PremiumBlackFridayDefaultActivity_MembersInjector(
      Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<PremiumBlackFridayDefaultActivity> create(
      Provider<IKBilling> ikBillingProvider) {
    return new PremiumBlackFridayDefaultActivity_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(PremiumBlackFridayDefaultActivity instance) {
    // Each call asks the provider again, so whether repeated injections share one IKBilling
    // depends on how that provider is scoped.
    injectIkBilling(instance, ikBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.black_friday.PremiumBlackFridayDefaultActivity.ikBilling")
  public static void injectIkBilling(PremiumBlackFridayDefaultActivity instance,
      IKBilling ikBilling) {
    // A direct field write from this class means the activity's field cannot be private.
    instance.ikBilling = ikBilling;
  }
}
