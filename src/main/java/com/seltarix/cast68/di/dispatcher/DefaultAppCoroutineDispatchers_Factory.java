/*
 * Dagger factory for DefaultAppCoroutineDispatchers, which needs no dependencies. A single shared
 * factory object is kept in a holder class.
 */
package com.seltarix.cast68.di.dispatcher;

import app.shared.core.DefaultAppCoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultAppCoroutineDispatchers_Factory implements Factory<DefaultAppCoroutineDispatchers> {
  @Override
  public DefaultAppCoroutineDispatchers get() {
    // Builds a new dispatchers object on every call; this factory itself caches nothing.
    return newInstance();
  }

  public static DefaultAppCoroutineDispatchers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The no-argument constructor is all the factory needs, so this method can be called directly
   * without going through a factory object.
   */
  public static DefaultAppCoroutineDispatchers newInstance() {
    return new DefaultAppCoroutineDispatchers();
  }

  public abstract static class InstanceHolder {
    public static final DefaultAppCoroutineDispatchers_Factory INSTANCE = new DefaultAppCoroutineDispatchers_Factory();
  }
}
