package app.base.core

/**
 * Koin module class of the MJPEG streaming module; the compiler plugin generated its definitions
 * into org.koin.ksp.generated (MjpegKoinModule.module).
 */
class MjpegKoinModule
