/*
 * Keeps one synchronized set per listener type and routes each registered listener into every set
 * whose interface it implements. Only platform started and stopping events are sent from here,
 * each walking the platform-state set under its lock.
 */
package com.zalsalia.whisperlink.platform.event;

import com.zalsalia.whisperlink.platform.listener.AccountChangeListener;
import com.zalsalia.whisperlink.platform.listener.CertificateChangeListener;
import com.zalsalia.whisperlink.platform.listener.DeviceStateListener;
import com.zalsalia.whisperlink.platform.listener.EventListener;
import com.zalsalia.whisperlink.platform.listener.NameChangeListener;
import com.zalsalia.whisperlink.platform.listener.NetworkStateListener;
import com.zalsalia.whisperlink.platform.listener.PlatformStateListener;
import com.zalsalia.whisperlink.platform.listener.TimeChangeEventListener;
import com.zalsalia.whisperlink.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EventManager {
	private static final String LOG_TAG = "EventManager";

	/**
	 * A thread safe set of device state listener. Sync on 
	 * this set is required when this set is iterate.
	 */
	public final Set<DeviceStateListener> deviceStateListeners = Collections.synchronizedSet(new HashSet<>());
	
	/**
	 * Like the device set, each set here is a synchronized wrapper: single adds are atomic, but
	 * iteration must hold the set's own lock.
	 */
	public final Set<TimeChangeEventListener> timeChangeListeners = Collections.synchronizedSet(new HashSet<>());
	
	public final Set<NetworkStateListener> networkStateListeners = Collections.synchronizedSet(new HashSet<>());
	
	public final Set<PlatformStateListener> platformStateListeners = Collections.synchronizedSet(new HashSet<>());
	
	public final Set<CertificateChangeListener> certificateChangeListeners = Collections.synchronizedSet(new HashSet<>());
	
	public final Set<AccountChangeListener> accountChangeListeners = Collections.synchronizedSet(new HashSet<>());

	public final Set<NameChangeListener> nameChangeListeners = Collections.synchronizedSet(new HashSet<>());

	/**
	 * Independent ifs, not else-ifs, so a listener implementing several interfaces joins each
	 * matching set; sets drop duplicates, so registering twice still gives one callback. A null
	 * listener is logged and then adds nothing, as instanceof is false for null.
	 */
	public void registerListener(EventListener listener) {
		if (listener == null) {
			Log.error(LOG_TAG, "Cannot register a null listener");
		}
		
		if (listener instanceof DeviceStateListener) {
			deviceStateListeners.add((DeviceStateListener) listener);
		}
		if (listener instanceof TimeChangeEventListener) {
			timeChangeListeners.add((TimeChangeEventListener) listener);
		}
		if (listener instanceof NetworkStateListener) {
			networkStateListeners.add((NetworkStateListener) listener);
		}
		if (listener instanceof PlatformStateListener) {
			platformStateListeners.add((PlatformStateListener) listener);
		}
        if (listener instanceof CertificateChangeListener) {
            certificateChangeListeners.add((CertificateChangeListener) listener);
        }
		if (listener instanceof AccountChangeListener) {
			accountChangeListeners.add((AccountChangeListener) listener);
		}

		if (listener instanceof NameChangeListener) {
			nameChangeListeners.add((NameChangeListener) listener);
		}
	}
	
	public void sendOnStartedEvent() {
		// Holding the lock during callbacks makes registrations from other threads wait until all
		// listeners have run. Each call has its own try, so a throwing listener is logged by name
		// and the rest still run.
		synchronized (platformStateListeners) {
			for (PlatformStateListener l : platformStateListeners) {
				try {
					l.onStarted();
				} catch (Exception e) {
					Log.error(LOG_TAG, "Exception when calling listener :" + l);
				}
			}
		}
	}
	
	/**
	 * Same locking and per-listener error handling as sendOnStartedEvent.
	 */
	public void sendOnStoppingEvent() {
		synchronized (platformStateListeners) {
			for (PlatformStateListener l : platformStateListeners) {
				try {
					l.onStopping();
				} catch (Exception e) {
					Log.error(LOG_TAG, "Exception when calling listener :" + l);
				}
			}
		}
	}
}
