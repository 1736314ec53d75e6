/*
 * Binds PanasonicRepository to PanasonicRepositoryImpl as a singleton, so consumers depend on the
 * interface while Hilt builds and reuses one implementation.
 */
package com.seltarix.cast68.di

import app.media.PanasonicRepository
import app.media.PanasonicRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindPanasonicRepository(panasonicRepository: PanasonicRepositoryImpl): PanasonicRepository

}
