/*
 * Builds a DataStore from a serializer and a file supplier, filling in a no-op corruption handler
 * and wrapping the migrations before handing everything to tf7.
 */
package app.media

import androidx.datastore.core.DataStore
import app.media.tf7
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DataStoreFactory {

    fun a(
        serializer: DataStoreSerializer,
        replaceFileHandler: ReplaceFileHandler? = null,
        migrations: List<Any?> = emptyList(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile: () -> File
    ): DataStore {
        // A null replaceFileHandler still leaves tf7 with a non-null handler.
        val corruptionHandler = replaceFileHandler ?: NoOpCorruptionHandler()
        val migrationList = ListHelper.listOf(MigrationMapper.Companion.toInitTask(migrations))
        return tf7(produceFile, serializer, migrationList, corruptionHandler, scope)
    }
}
