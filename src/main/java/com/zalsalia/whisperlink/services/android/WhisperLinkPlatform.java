/*
 * Reference-counts Android clients of one shared platform: bind adds a listener and starts the
 * PlatformManager if it is stopped, and unbind removes a listener and stops the manager once the
 * last one leaves. lifeCycleLock guards the listener set and the STOPPED, STARTING and RUNNING
 * state across bind, unbind and the start task. Starting, stopping and every listener callback are
 * posted to the WP thread, so bind returns before the platform is up, and CallbackRunnable reports
 * the outcome to all bound listeners.
 */
package com.zalsalia.whisperlink.services.android;

import android.content.Context;

import com.zalsalia.whisperlink.platform.AndroidPlatformContext;
import com.zalsalia.whisperlink.platform.PlatformManager;
import com.zalsalia.whisperlink.util.Log;
import com.zalsalia.whisperlink.util.ThreadUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WhisperLinkPlatform
{
  /**
   * Copy-on-write, so CallbackRunnable iterates a snapshot, and a bind or unbind during a dispatch
   * causes no ConcurrentModificationException.
   */
  public final Set<WhisperLinkPlatformListener> listenerSet = new CopyOnWriteArraySet<>();
  public String applicationName = "";
  public Object lifeCycleLock = new Object();
  public AndroidPlatformState platformState = AndroidPlatformState.STOPPED;

  public AndroidPlatformContext.LifecycleListener platformListener = new AndroidPlatformContext.LifecycleListener() {};

  private WhisperLinkPlatform()
  {
  }

  /**
   * Passes on the application-wide context rather than the caller's; the result is false when
   * bindSdk catches an exception.
   */
  public static boolean bind(Context context, WhisperLinkPlatformListener listener)
  {
    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null");
    }
    if (listener == null) {
      throw new IllegalArgumentException("WhisperLinkPlatformListener cannot be null");
    }
    return SingletonHolder.getInstance().bindSdk(context.getApplicationContext(), listener);
  }

  /**
   * Throws IllegalArgumentException if the listener was never bound or is already unbound.
   */
  public static boolean unbind(WhisperLinkPlatformListener listener)
  {
    if (listener == null) {
      throw new IllegalArgumentException("WhisperLinkPlatformListener cannot be null");
    }
    return SingletonHolder.getInstance().unbindSdk(listener);
  }

  private boolean bindSdk(Context context, WhisperLinkPlatformListener listener)
  {
    synchronized (this.lifeCycleLock)
    {
      this.applicationName = context.getPackageName();
      Log.info("WhisperLinkPlatform", "bindSdk: app=" + this.applicationName);
      boolean result = false;
      AndroidPlatformContext platformContext = new AndroidPlatformContext(context);
      try
      {
        // A listener bound twice is held once, but while RUNNING each bind still posts onConnected
        // to it again.
        if (!this.listenerSet.contains(listener)) {
          this.listenerSet.add(listener);
        }
        switch (this.platformState)
        {
        // Needs no call of its own: the listener is already in the set, so the start task's
        // broadcast reaches it.
        case STARTING:
          Log.debug("WhisperLinkPlatform", "bindSdk: already is starting");
          result = true;
          break;
        case RUNNING:
          Log.debug("WhisperLinkPlatform", "bindSdk: already started");
          invokeOnConnectedCallbackOnListener(listener);
          result = true;
          break;
        case STOPPED:
          Log.debug("WhisperLinkPlatform", "bindSdk: starting platform");
          startPlatformManagerAsync(platformContext);
          result = true;
          break;
        default:
          Log.error("WhisperLinkPlatform", "bindSdk: unrecognized platform state:" + this.platformState);
        }
      }
      catch (Exception exception)
      {
        Log.error("WhisperLinkPlatform", "bindSdk: error initializing PlatformManager.", exception);
        // Falls back to STOPPED so the next bind tries to start again; result stays false.
        this.platformState = AndroidPlatformState.STOPPED;
      }
      Log.info("WhisperLinkPlatform", "bindSdk: done, result=" + result);
      return result;
    }
  }

  private boolean unbindSdk(WhisperLinkPlatformListener listener)
  {
    boolean result = false;
    synchronized (this.lifeCycleLock)
    {
      Log.info("WhisperLinkPlatform", "unbindSdk: app=" + this.applicationName);
      if (this.listenerSet.contains(listener))
      {
        try
        {
          this.listenerSet.remove(listener);
          // Other listeners keep the platform running; only removing the last one posts a stop,
          // and the state becomes STOPPED at once rather than when the stop task runs.
          if (this.platformState == AndroidPlatformState.STOPPED)
          {
            Log.debug("WhisperLinkPlatform", "unbindSdk: already stopped");
          }
          else if (this.listenerSet.isEmpty())
          {
            Log.debug("WhisperLinkPlatform", "unbindSdk: stopping platform");
            this.platformState = AndroidPlatformState.STOPPED;
            stopPlatformManagerAsync();
          }
          result = true;
        }
        catch (Exception exception)
        {
          Log.error("WhisperLinkPlatform", "unbindSdk: Failed to stop platform.", exception);
        }
        Log.info("WhisperLinkPlatform", "unbindSdk: done, result=" + result);
        return result;
      }
    }
    throw new IllegalArgumentException("Given listener is not currently bound to WhisperPlay.");
  }

  private void initializeWPPlatform(AndroidPlatformContext context)
  {
    // Initializes the manager only while none exists; later starts reuse the existing one.
    if (PlatformManager.getPlatformManager() == null) {
      PlatformManager.initialize(context);
    }
  }

  private void invokeOnConnectedCallbackOnListener(final WhisperLinkPlatformListener listener)
  {
    synchronized (this)
    {
      // Posted rather than called, so the listener runs on the WP thread and not under the
      // lifeCycleLock that bindSdk holds.
      ThreadUtils.postToWPThread("WhisperLinkPlatform_cnct", new Runnable()
      {
        public void run()
        {
          listener.onConnected();
        }
      });
      return;
    }
  }

  private void invokeCallbackOnAllListeners(int eventType, int errorCode)
  {
    synchronized (this)
    {
      // Event codes as CallbackRunnable reads them: 1 connected, 2 disconnected, 3 connect failed,
      // 4 disconnect failed; errorCode goes to the failure callbacks.
      ThreadUtils.postToWPThread("WhisperLinkPlatform_callbk", new CallbackRunnable(eventType, errorCode));
      return;
    }
  }

  private void startPlatformManagerAsync(final AndroidPlatformContext context)
  {
    // Set before posting, while bindSdk holds the lock, so a second bind before the task runs sees
    // STARTING and posts no second start.
    this.platformState = AndroidPlatformState.STARTING;
    ThreadUtils.postToWPThread("WhisperLinkPlatform_start", new Runnable()
    {
      public void run()
      {
        Log.createMetricEventHolder();
        WhisperLinkPlatform.this.initializeWPPlatform(context);
        // Up to three attempts; listeners hear of failure only after the last one
        int attempt = 0;
        for (int j = 0; j < 3; j++)
        {
          attempt++;
          try
          {
            // Attempts follow each other with no delay; for example, failures on attempts 1 and 2
            // and success on 3 log two errors, then set RUNNING and broadcast (1, 0).
            PlatformManager.getPlatformManager().start();
            synchronized (lifeCycleLock)
            {
              // An unbind while this task was queued has already set STOPPED and posted a stop.
              if (platformState == AndroidPlatformState.STARTING)
              {
                platformState = AndroidPlatformState.RUNNING;
                invokeCallbackOnAllListeners(1, 0);
              }
            }
            break;
          }
          catch (Exception exception)
          {
            Log.error("WhisperLinkPlatform", "Could not start Platform Manager on retry: " + attempt, exception);
            // After the third failure listeners get onConnectFailed(1), and the state returns to
            // STOPPED, so a later bind starts over.
            if (attempt >= 3)
            {
              synchronized (lifeCycleLock)
              {
                platformState = AndroidPlatformState.STOPPED;
                invokeCallbackOnAllListeners(3, 1);
              }
            }
          }
        }
      }
    });
  }

  private void stopPlatformManagerAsync()
  {
    ThreadUtils.postToWPThread("WhisperLinkPlatform_stop", new Runnable()
    {
      public void run()
      {
        PlatformManager.getPlatformManager().stop();
      }
    });
  }

  public static class SingletonHolder
  {
    /**
     * Created when SingletonHolder is first initialized; JVM class initialization makes that
     * happen once, even across threads.
     */
    public static final WhisperLinkPlatform INSTANCE = new WhisperLinkPlatform();

    public static WhisperLinkPlatform getInstance()
    {
      return INSTANCE;
    }
  }
  /**
   * Inner class, so it reads the outer listenerSet when it runs; listeners bound after the post
   * but before it runs are notified too.
   */
  public class CallbackRunnable
          implements Runnable
  {
    public final int eventType;
    public final int errorCode;

    public CallbackRunnable(int eventType, int errorCode)
    {
      this.eventType = eventType;
      this.errorCode = errorCode;
    }

    public void run()
    {
      invokeCallbackOnAllListeners();
    }

    private void invokeCallbackOnAllListeners()
    {
      Iterator<WhisperLinkPlatformListener> iterator = listenerSet.iterator();
      while (iterator.hasNext())
      {
        WhisperLinkPlatformListener listener = iterator.next();
        // Each listener's exception is caught and logged, so the remaining listeners are still
        // called; an eventType outside 1 to 4 calls no listener.
        try
        {
          switch (eventType)
          {
          case 1:
            listener.onConnected();
            break;
          case 3:
            listener.onConnectFailed(errorCode);
            break;
          case 4:
            listener.onDisconnectFailed(errorCode);
            break;
          case 2:
            listener.onDisconnected();
          }
        }
        catch (Exception exception)
        {
          Log.error("WhisperLinkPlatform", "WhisperLinkPlatformListener error", exception);
        }
      }
    }
  }
  public static enum AndroidPlatformState
  {
    STOPPED,
    STARTING,
    RUNNING;
  }
}
