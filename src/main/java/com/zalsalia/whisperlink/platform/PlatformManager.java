/*
 * Holds the process-wide platform singleton. initialize builds it once from a PlatformInitializer,
 * which supplies the manager instance, its features, the WPPlatform and the maps of internal and
 * external channel factories; later calls read these through the manager. Feature lookups ask the
 * platform first and the initializer second. start and stop are reference counted through a static
 * counter, so nested callers share one running platform: only the first start and the stop that
 * brings the counter to zero touch the platform and factories. The EventManager holds listeners
 * registered here and is told when the platform starts and before it stops.
 */
package com.zalsalia.whisperlink.platform;

import com.zalsalia.whisperlink.platform.event.EventManager;
import com.zalsalia.whisperlink.platform.listener.EventListener;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.transport.TExternalCommunicationChannelFactory;
import com.zalsalia.whisperlink.transport.TInternalCommunicationChannelFactory;
import com.zalsalia.whisperlink.util.Log;
import com.zalsalia.whisperlink.util.StringUtil;
import com.zalsalia.whisperlink.util.WhisperLinkUtil;

import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformManager {
	private static final String LOG_TAG = "PlatformManager";

	/**
	 * Static, so every PlatformManager instance shares the count of start calls not yet matched by
	 * stop.
	 */
	public static AtomicInteger mStartCounter = new AtomicInteger();
	/**
	 * Null until initialize sets it under the class lock; read through getPlatformManager.
	 */
	public static PlatformManager mPlatformManager;

	public EventManager mEventManager = new EventManager();
	/**
	 * These empty maps serve only before doInitialization, which replaces both with the maps the
	 * initializer returns.
	 */
	public Map<String, TInternalCommunicationChannelFactory> mInternalChannels = new ConcurrentHashMap<String, TInternalCommunicationChannelFactory>();
	public Map<String, TExternalCommunicationChannelFactory> mExternalChannels = new ConcurrentHashMap<String, TExternalCommunicationChannelFactory>();

	public PlatformInitializer<? extends WPPlatform<?>> mConfig;
	public WPPlatform<? extends PlatformContext> mPlatformImpl;

   	public static PlatformManager getPlatform() {
        synchronized (PlatformManager.class) {
            return getPlatformManager();
        }
    }

	public static PlatformManager getPlatformManager() {
		synchronized (PlatformManager.class) {
			return mPlatformManager;
		}
	}

    /**
     * Builds the initializer by reflection from a fixed class name, passing the context to its
     * one-argument constructor, then hands it to the other overload. Each reflective failure is
     * rethrown as IllegalArgumentException with the cause kept, and the reentrant class lock makes
     * loading and initializing one step.
     */
    public static PlatformManager initialize(PlatformContext context) throws IllegalArgumentException {
        synchronized (PlatformManager.class) {
            PlatformInitializer initializer;
            try {
                initializer = (PlatformInitializer) (Class.forName("com.amazon.whisperlink.platform.PlatformInitializerImpl").getDeclaredConstructor(new Class[]{PlatformContext.class}).newInstance(new Object[]{context}));
            } catch (InstantiationException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            } catch (ClassCastException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            } catch (SecurityException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            } catch (InvocationTargetException e) {
                throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e);
            }

            return initialize(initializer);
        }
    }

	/**
	 * Only the first call succeeds; later calls throw InvalidParameterException, a subclass of
	 * IllegalArgumentException, so the declared type still covers it.
	 */
	public static PlatformManager initialize(PlatformInitializer<? extends WPPlatform<?>> initializer)
			throws IllegalArgumentException {
		synchronized (PlatformManager.class) {
			if (mPlatformManager == null) {
				PlatformManager manager = initializer.getNonInitializedPlatformManager();
				// Set before doInitialization so code run during initialization on this thread
				// already sees the manager through getPlatform, the class lock being reentrant;
				// other threads wait on that lock until initialization ends.
				mPlatformManager = manager;
				manager.doInitialization(initializer);
			} else {
				throw new InvalidParameterException("Platform already initialized!!");
			}

			return mPlatformManager;
		}
	}

	/**
	 * Features exist before the platform is created, and that platform is passed to both
	 * channel-factory builders.
	 */
	public <T extends WPPlatform<?>> void doInitialization(PlatformInitializer<T> config) {
		mConfig = config;

		config.createFeatures();

		// Initialize platform
		T platform = config.createPlatform();
		mPlatformImpl = platform;

		config.canSleep();
		config.canSearchHousehold();

		// Create internal channels
		mInternalChannels = config.createInternalChannels(platform);

		// Create external channels
		mExternalChannels = config.createExternalChannels(platform);
	}

	public Collection<TInternalCommunicationChannelFactory> getAllInternalChannels() {
		return mInternalChannels.values();
	}

	public String getAppId() {
		return mPlatformImpl.getAppId();
	}

	public String getDefaultInternalChannel() {
		return mConfig.getDefaultInternalChannel();
	}

	/**
	 * A null or empty id returns null with a warning, without touching the map.
	 */
	public TExternalCommunicationChannelFactory getExternalChannel(String id) {
		if (StringUtil.isEmpty(id)) {
			Log.warning(LOG_TAG, "Input channel id is null, can't query external channel");
			return null;
		}

		return mExternalChannels.get(id);
	}

	/**
	 * The platform wins when it and the initializer both support c; the null checks let this run
	 * before doInitialization, where it throws FeatureNotFoundException.
	 */
	public <F extends PlatformFeature> F getFeature(Class<F> c) throws FeatureNotFoundException {
		synchronized (this) {
			if (mPlatformImpl != null && mPlatformImpl.supportsFeature(c)) {
				return mPlatformImpl.getFeature(c);
			}
			else if (mConfig != null && mConfig.supportsFeature(c)) {
				return mConfig.getFeature(c);
			}
			else {
				throw new FeatureNotFoundException();
			}
		}
	}

	public TInternalCommunicationChannelFactory getInternalChannel(Description description, String id) {
		return mInternalChannels.get(id);
	}

    public Device getLocalDevice(boolean refresh) {
        return mPlatformImpl.getLocalDevice(refresh);
    }

	public String getLocalDeviceUUID() {
		return mPlatformImpl.getLocalDeviceUUID();
	}

	public RemoteSettingsMonitor getRemoteSettingsMonitor() {
		return mConfig.getRemoteSettingsMonitor();
	}

	/**
	 * Same order and null checks as getFeature, so it is true exactly when getFeature would not
	 * throw FeatureNotFoundException.
	 */
	public <F extends PlatformFeature> boolean isFeatureSupported(Class<F> c) {
		synchronized (this) {
			if (mPlatformImpl != null && mPlatformImpl.supportsFeature(c)) {
				return true;
			}
			else if (mConfig != null && mConfig.supportsFeature(c)) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	public boolean isLocalDevice(Device device){
		return mPlatformImpl.isLocalDevice(device);
	}

	public void registerListener(EventListener eventListener) {
		mEventManager.registerListener(eventListener);
	}

    /**
     * Starts the platform, the internal channel factories and the external
     * channel factories, then notifies the platform state listeners.
     * <p>
     * Only the first call starts anything; later calls just increase the
     * start counter.
     */
    public void start() throws Exception {
        Log.info(LOG_TAG, "Starting; waiting on platform.waitForStart().");
        // Called before taking the monitor, so a blocking wait does not hold up stop or the
        // synchronized feature lookups. Every caller waits, even one whose start is then ignored.
        mPlatformImpl.waitForStart();

        synchronized (this) {
            // Incremented even when the start is ignored, so each start needs its own stop for the
            // platform to shut down.
            int counterVal = mStartCounter.incrementAndGet();

            if (counterVal > 1) {
                Log.info(LOG_TAG, "Start request ignored; already started, counter=" + counterVal);
                return;
            }

            Log.info(LOG_TAG, "Starting platform; counter=" + counterVal);

            // Order: platform, internal factories, consumer initialization with the app id,
            // external factories, then the started event; stop takes external factories, then
            // internal, then the platform.
            mPlatformImpl.start();

            Log.debug(LOG_TAG, "Starting channel factories.");
            // start internal channel factories
            for (TInternalCommunicationChannelFactory factory : mInternalChannels.values()) {
                factory.start();
            }

            Log.debug(LOG_TAG, "Start; initializing consumer.");
            whisperlinkConsumerInit();

            // start external channel factories
            for (TExternalCommunicationChannelFactory factory : mExternalChannels.values()) {
                factory.start();
            }

            mEventManager.sendOnStartedEvent();

            Log.info(LOG_TAG, "Started.");
        }
    }

    /**
     * Notifies the platform state listeners and decreases the start counter.
     * The channel factories and the platform are only stopped when the
     * counter drops to zero.
     */
    public void stop() {
        synchronized (this) {
            Log.metric(null, null, Log.LogHandler.Metrics.RECORD, 0);
            Log.info(LOG_TAG, "Stopping.");

            // Sent on every stop call, including ones that only lower the counter or are ignored.
            mEventManager.sendOnStoppingEvent();

            // Two starts leave the counter at 2. The first stop drops it to 1 and only logs; the
            // second drops it to 0 and stops everything. A stop with no prior start is ignored and
            // the counter is put back to 0.
            int counterVal = mStartCounter.decrementAndGet();

            Log.info(LOG_TAG, "Stopping platform manager, counter=" + counterVal);

            if (counterVal < 1) {

                // Zero means this stop matched the last outstanding start; a negative value means
                // the counter was already zero.
                if (counterVal >= 0) {

                    // stop external channel factories
                    for (TExternalCommunicationChannelFactory factory : mExternalChannels.values()) {
                        factory.stop();
                    }

                    // stop internal channel factories
                    for (TInternalCommunicationChannelFactory factory : mInternalChannels.values()) {
                        factory.stop();
                    }

                    // stop the platform
                    mPlatformImpl.stop();

                    Log.info(LOG_TAG, "Stopped.");

                } else {
                    mStartCounter.incrementAndGet();
                    Log.info(LOG_TAG, "Stop request ignored; already stopped.");
                }
            } else {
                Log.info(LOG_TAG, "Stop aborted; other components are using the platform object; counter=" + counterVal);
            }
        }
    }

	/**
	 * Needs mPlatformImpl set, since getAppId reads it.
	 */
	public void whisperlinkConsumerInit() {
		WhisperLinkUtil.whisperlinkConsumerInit(getAppId());
	}
}
