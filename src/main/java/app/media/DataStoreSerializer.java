/*
 * Serializer contract for DataStore. readFrom signals bad stored data with CorruptionException and
 * writeTo signals write failures with IOException. Both take a Continuation, as suspend-style
 * calls do.
 */
package app.media;

import kotlin.coroutines.Continuation;
import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface DataStoreSerializer {
    Object getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation continuation) throws CorruptionException;

    Object writeTo(Object value, OutputStream outputStream, Continuation continuation) throws IOException;
}
