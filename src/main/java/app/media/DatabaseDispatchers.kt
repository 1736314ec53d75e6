/*
 * Wraps a Room database's query and transaction executors as coroutine dispatchers. Each
 * dispatcher is stored in the database's backingFieldMap under its own key, so later reads reuse
 * the stored one instead of wrapping the executor again.
 */
package app.media

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.room.RoomDatabase

/**
 * Returns a [CoroutineDispatcher] backed by [RoomDatabase.getQueryExecutor].
 */
@get:JvmName("getQueryDispatcher")
val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

/**
 * Returns a [CoroutineDispatcher] backed by [RoomDatabase.getTransactionExecutor].
 */
@get:JvmName("getTransactionDispatcher")
val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
