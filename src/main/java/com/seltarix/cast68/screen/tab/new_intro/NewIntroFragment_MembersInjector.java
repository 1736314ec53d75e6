/*
 * Injects the iKBilling field of a NewIntroFragment: the Provider given to create or the
 * constructor is stored, and injectMembers takes a value from it and writes it through
 * injectIKBilling.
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
public final class NewIntroFragment_MembersInjector implements MembersInjector<NewIntroFragment> {
  // Stored as given; get is called on it only from injectMembers, once per call.
  private final Provider<IKBilling> iKBillingProvider;

  public NewIntroFragment_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<NewIntroFragment> create(Provider<IKBilling> iKBillingProvider) {
    return new NewIntroFragment_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(NewIntroFragment instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  // Static so the assignment can also be made with an IKBilling obtained elsewhere; the annotation
  // names the field it writes.
  @InjectedFieldSignature("com.seltarix.cast68.screen.tab.new_intro.NewIntroFragment.iKBilling")
  public static void injectIKBilling(NewIntroFragment instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
