/*
 * Exposes ScreenMirrorManager as a Context-backed singleton under the ScreenMirrorController type,
 * so callers can inject the interface.
 */
package org.koin.ksp.generated

import app.shared.core.ScreenMirrorController
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val defaultModule: Module = module {
		single {
			com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirrorManager(get<android.content.Context>())
		} bind ScreenMirrorController::class
	}

fun KoinApplication.defaultModule(): KoinApplication = modules(defaultModule)
