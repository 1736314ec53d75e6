/*
 * Fills MyApplication's two injected fields, the coroutine scope and the billing client, from
 * providers given when the injector is created. injectMembers asks each provider for a value and
 * assigns it through the static helpers, scope first and billing second.
 */
package com.seltarix.cast68;

import app.shared.core.AppCoroutineScope;

import com.dortalor.android.sdk.billing.IKBilling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<IKBilling> ikBillingProvider;

  public MyApplication_MembersInjector(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<IKBilling> ikBillingProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.ikBillingProvider = ikBillingProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<IKBilling> ikBillingProvider) {
    return new MyApplication_MembersInjector(appCoroutineScopeProvider, ikBillingProvider);
  }

  /**
   * Each call fetches values from the providers again; whether repeated calls get the same
   * instances depends on how those bindings are scoped.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    injectAppCoroutineScope(instance, appCoroutineScopeProvider.get());
    injectIkBilling(instance, ikBillingProvider.get());
  }

  /**
   * The static setters assign the field directly, so that field must be non-private and reachable
   * from this package.
   */
  @InjectedFieldSignature("com.seltarix.cast68.MyApplication.appCoroutineScope")
  public static void injectAppCoroutineScope(MyApplication instance, AppCoroutineScope appCoroutineScope) {
    instance.appCoroutineScope = appCoroutineScope;
  }

  @InjectedFieldSignature("com.seltarix.cast68.MyApplication.ikBilling")
  public static void injectIkBilling(MyApplication instance, IKBilling ikBilling) {
    instance.ikBilling = ikBilling;
  }
}
