package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectStatusCallback extends LambdaBase implements Function1 {
   public final ConnectListener listener;

  public ConnectStatusCallback(final ConnectListener listener) {
    super(1);
    this.listener = listener;
  }

  /**
   * Called when a status response is received from the remote server.
   *
   * @param status The status boolean value
   */
  public final void onStatus(final Boolean status) {
    Logger2.log("msgStatusResponse " + status);
    final ConnectListener listener = this.listener;

    try {
      // A null status is dropped without notifying the listener; listener exceptions are swallowed
      // so they never propagate into the socket event handler.
      if (status != null) {
        listener.onConnectResult(status);
      }
    } catch (Throwable th) {
      // failures of the listener are ignored
    }
  }

  @Override
  public Object invoke(Object p1) {
    onStatus((Boolean) p1);
    return Unit.INSTANCE;
  }
}
