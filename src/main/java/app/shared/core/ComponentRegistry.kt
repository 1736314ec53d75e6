package app.shared.core

/** Holds every RegisteredComponent Koin knows of, with the storage they share. */
class ComponentRegistry(
    val components: List<RegisteredComponent>,
    val storage: StorageRepository
)
