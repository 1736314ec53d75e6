/*
 * Dagger factory that supplies the IKBilling instance built by BillingModule. A single stateless
 * factory object is shared through a holder class, and each call checks that the module did not
 * return null.
 */
package com.seltarix.cast68.di;

import com.dortalor.android.sdk.billing.IKBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BillingModule_ProvideIkBillingFactory implements Factory<IKBilling> {
  @Override
  public IKBilling get() {
    return provideIkBilling();
  }

  public static BillingModule_ProvideIkBillingFactory create() {
    // Returns the one factory kept in InstanceHolder; the factory holds no state, so sharing it is
    // harmless.
    return InstanceHolder.INSTANCE;
  }

  public static IKBilling provideIkBilling() {
    // Throws if the module method returns null, so a null is never handed on as an injected
    // IKBilling.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideIkBilling());
  }

  public abstract static class InstanceHolder {
    public static final BillingModule_ProvideIkBillingFactory INSTANCE = new BillingModule_ProvideIkBillingFactory();
  }
}
