/*
 * Marks the storage that registered components share.
 */
package app.shared.core

interface StorageRepository
