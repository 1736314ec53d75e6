package app.media;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that also exposes its dispatchers as a ReadChannel.
 */
public interface CoroutineHost extends CoroutineScope {

  ReadChannel getDispatchers();
}
