/*
 * Declares singletons for CommonSettings, ContextStorage, StorageRepositoryImpl and
 * ComponentRegistry. Koin resolves them lazily, so the declaration order does not matter:
 * ContextStorage needs a Context, and StorageRepositoryImpl is also bound to StorageRepository so
 * that ComponentRegistry can receive it.
 */
package org.koin.ksp.generated

import android.content.Context
import app.shared.core.CommonKoinModule
import app.shared.core.CommonSettings
import app.shared.core.ComponentRegistry
import app.shared.core.ContextStorage
import app.shared.core.RegisteredComponent
import app.shared.core.StorageRepository
import app.shared.core.StorageRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_base_common_CommonKoinModule: Module = module {
		single {
			CommonSettings()
		}
		single {
			// getAll gathers every RegisteredComponent declared in any loaded module, and an empty
			// list is valid.
			ComponentRegistry(getAll<RegisteredComponent>(), get<StorageRepository>())
		}
		single {
			ContextStorage(get<Context>())
		}
		single {
			StorageRepositoryImpl(get<ContextStorage>())
		} bind StorageRepository::class
	}

val CommonKoinModule.Module: Module
	get() = com_base_common_CommonKoinModule
