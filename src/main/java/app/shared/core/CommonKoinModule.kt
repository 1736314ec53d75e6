package app.shared.core

/**
 * Koin module class whose definitions the compiler plugin generated into
 * org.koin.ksp.generated (CommonKoinModule.Module).
 */
class CommonKoinModule
