/*
 * Dagger factory that builds DefaultAppCoroutineScope from an AppCoroutineDispatchers. It holds a
 * provider instead of a value, so the dispatchers are fetched anew each time get is called. Unlike
 * the dependency-free factories, each create call makes a new factory around the given provider.
 */
package com.seltarix.cast68.di.dispatcher;

import app.shared.core.AppCoroutineDispatchers;
import app.shared.core.DefaultAppCoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultAppCoroutineScope_Factory implements Factory<DefaultAppCoroutineScope> {
  /**
   * The dispatchers are fetched from this provider each time get runs, not captured once when the
   * factory is constructed.
   */
  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public DefaultAppCoroutineScope_Factory(
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public DefaultAppCoroutineScope get() {
    // Each call fetches the dispatchers from the provider and then builds a new scope with them.
    return newInstance(appCoroutineDispatchersProvider.get());
  }

  public static DefaultAppCoroutineScope_Factory create(
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    // A new factory is made on every call, because each one wraps whichever provider it is given.
    return new DefaultAppCoroutineScope_Factory(appCoroutineDispatchersProvider);
  }

  public static DefaultAppCoroutineScope newInstance(AppCoroutineDispatchers appCoroutineDispatchers) {
    return new DefaultAppCoroutineScope(appCoroutineDispatchers);
  }
}
