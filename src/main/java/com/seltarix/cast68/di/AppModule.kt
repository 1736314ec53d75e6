/*
 * Hilt module in the singleton component that binds the app's coroutine dispatchers and coroutine
 * scope interfaces to their default implementations, so every injection site shares one instance
 * of each.
 */
package com.seltarix.cast68.di

import app.shared.core.AppCoroutineDispatchers
import app.shared.core.AppCoroutineScope
import app.shared.core.DefaultAppCoroutineDispatchers as AppCoroutineDispatchersImpl
import app.shared.core.DefaultAppCoroutineScope as AppCoroutineScopeImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AppModule {

    @Singleton
    @Binds
    fun appCoroutineDispatchers(appCoroutineDispatchers: AppCoroutineDispatchersImpl): AppCoroutineDispatchers

    @Singleton
    @Binds
    fun appCoroutineScope(appCoroutineScope: AppCoroutineScopeImpl): AppCoroutineScope
}
