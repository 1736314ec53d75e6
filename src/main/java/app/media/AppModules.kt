package app.media

import app.base.core.MjpegKoinModule
import app.shared.core.CommonKoinModule
import org.koin.core.module.Module
import org.koin.ksp.generated.Module
import org.koin.ksp.generated.defaultModule
import org.koin.ksp.generated.module

/**
 * The Koin modules the compiler plugin generated (org.koin.ksp.generated), as MyApplication
 * passes them to startKoin.
 */
object AppModules {
    @JvmStatic
    fun getAll(): List<Module> = listOf(
        defaultModule,
        CommonKoinModule().Module,
        MjpegKoinModule().module
    )
}
