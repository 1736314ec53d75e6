/*
 * The storage implementation, holding the application-rooted ContextStorage.
 */
package app.shared.core

class StorageRepositoryImpl(private val contextStorage: ContextStorage) : StorageRepository
