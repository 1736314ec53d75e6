/*
 * Declares the Wi-Fi name and private-listening calls, plus a Stub that a service subclasses and
 * returns as its binder. asInterface returns the Stub only when the binder's local interface is an
 * IRemoteService. For null, or for a binder with no matching local interface, it returns null,
 * because no proxy is built.
 */
package app.media;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** RemoteService's interface (in the form AIDL generates, for the in-process binder). */
public interface IRemoteService extends IInterface {
    void setWifiSsid(String ssid) throws RemoteException;

    void startPrivateListening() throws RemoteException;

    void stopPrivateListening() throws RemoteException;

    boolean isPrivateListening() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteService {
        private static final String DESCRIPTOR = "app.media.IRemoteService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteService ? (IRemoteService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
