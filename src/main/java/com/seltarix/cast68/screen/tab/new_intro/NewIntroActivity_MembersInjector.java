/*
 * Sets the ikBilling field of a NewIntroActivity: create wraps a Provider in a new injector, and
 * injectMembers pulls an IKBilling from that Provider and hands it to injectIkBilling.
 */
package com.seltarix.cast68.screen.tab.new_intro;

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
public final class NewIntroActivity_MembersInjector implements MembersInjector<NewIntroActivity> {
  // Holds the source of IKBilling values; it is consulted only when injectMembers runs.
  private final Provider<IKBilling> ikBillingProvider;

  public NewIntroActivity_MembersInjector(Provider<IKBilling> ikBillingProvider) {
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<NewIntroActivity> create(Provider<IKBilling> ikBillingProvider) {
    return new NewIntroActivity_MembersInjector(ikBillingProvider);
  }

  @Override
  public void injectMembers(NewIntroActivity instance) {
    injectIkBilling(instance, ikBillingProvider.get());
  }

  // Assigns the given value directly to the field named in the annotation, with no Provider
  // involved.
  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.new_intro.NewIntroActivity.ikBilling")
  public static void injectIkBilling(NewIntroActivity instance, IKBilling ikBilling) {
    instance.ikBilling = ikBilling;
  }
}
