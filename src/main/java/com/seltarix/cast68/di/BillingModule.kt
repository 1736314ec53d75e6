/*
 * Supplies one IKBilling, built with its no-argument constructor, to the singleton component, so
 * every dialog that injects it shares that instance.
 */
package com.seltarix.cast68.di

import com.dortalor.android.sdk.billing.IKBilling

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BillingModule {

    @Provides
    @Singleton
    fun provideIkBilling(): IKBilling {
        return IKBilling()
    }
}
