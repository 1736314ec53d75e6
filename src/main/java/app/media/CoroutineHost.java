package app.media;

import io.ktor.utils.io.ByteReadChannel;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that also exposes its dispatchers as a ByteReadChannel.
 */
public interface CoroutineHost extends CoroutineScope {

  ByteReadChannel getDispatchers();
}
