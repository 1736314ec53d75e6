/*
 * Gives a MainActivity its iKBilling field: injectMembers requests an IKBilling from the Provider
 * held since construction and assigns it via the static injectIKBilling.
 */
package com.seltarix.cast68.screen;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Not invoked at construction; its get runs once for every injectMembers call.
  private final Provider<IKBilling> iKBillingProvider;

  public MainActivity_MembersInjector(Provider<IKBilling> iKBillingProvider) {
    this.iKBillingProvider = iKBillingProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IKBilling> iKBillingProvider) {
    return new MainActivity_MembersInjector(iKBillingProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectIKBilling(instance, iKBillingProvider.get());
  }

  // Static so the single field write can be done without an injector instance; the annotation
  // records MainActivity.iKBilling as the target.
  @InjectedFieldSignature("com.seltarix.cast68.screen.MainActivity.iKBilling")
  public static void injectIKBilling(MainActivity instance, IKBilling iKBilling) {
    instance.iKBilling = iKBilling;
  }
}
