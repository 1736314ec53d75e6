/*
 * Fills the ikBilling field of PremiumIntroActivity. A Provider of IKBilling is stored once at
 * construction, and each injectMembers call takes one value from it and writes it through the
 * static injectIkBilling.
 */
package com.seltarix.cast68.screen.tab.premium.intro;

import com.dortalor.android.sdk.billing.IKBilling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PremiumIntroActivity_MembersInjector implements MembersInjector<PremiumIntroActivity> {
  private final Provider<IKBilling> ikBillingProvider;

  public PremiumIntroActivity_MembersInjector(Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<PremiumIntroActivity> create(
      Provider<IKBilling> ikBillingProvider) {
    return new PremiumIntroActivity_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(PremiumIntroActivity instance) {
    // Each injection asks the provider afresh, so whether instances share one IKBilling depends on
    // the provider's scope.
    injectIkBilling(instance, ikBillingProvider.get());
  }

  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.premium.intro.PremiumIntroActivity.ikBilling")
  public static void injectIkBilling(PremiumIntroActivity instance, IKBilling ikBilling) {
    // This class writes the field directly, so the field must not be private.
    instance.ikBilling = ikBilling;
  }
}
