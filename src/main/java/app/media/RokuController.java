/*
 * Drives a streaming device from the app: sending remote key presses, launching channels and
 * loading the device's channel list. All state is static and shared: a CompositeDisposable holding
 * channel-list subscriptions, a flag recording that the app's own channel was seen, and an
 * optional callback run once it has been. Network work runs on the RxJava io scheduler and results
 * come back on the Android main thread, where they are handed to CastSessionManager.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

import com.seltarix.cast68.screen.tab.connect.ConnectActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.media.common.BaseRequestListener;
import app.media.common.DeviceUrls;
import app.media.common.KeypressRequest;
import app.media.common.LaunchRequest;
import app.media.common.PipelineRequest;
import app.media.common.RokuKey;
import app.media.common.RokuRequestType;
import app.media.common.RokuTask;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public abstract class RokuController {
  /**
   * Single shared Actions object; handleChannels routes loaded lists through it.
   */
  public static final Actions actions = new Actions(null);
  /**
   * Holds the subscriptions from refreshChannels and loadChannels so dispose can cancel them;
   * sendRequest's subscriptions are not added here.
   */
  public static final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set by onChannelsLoaded when a list contains the app's channel; nothing here resets it except
   * setMyChannelFound, so later lists are accepted even without the channel.
   */
  public static boolean myChannelFound;
  public static Function0 callback;

  public static final CompositeDisposable getDisposables() {
    return disposables;
  }

  public static final class Actions {
    public Actions() {
    }

    /**
     * Kotlin's synthetic-constructor form; it only delegates to the no-argument constructor.
     */
    public Actions(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final void dispose() {
      // clear disposes every held subscription but leaves the container usable for later loads.
      RokuController.disposables.clear();
    }

    public final Function0 getCallback() {
      return RokuController.callback;
    }

    public final void setCallback(Function0 function0) {
      RokuController.callback = function0;
    }

    public final void sendKeypress(RokuKey keypressKeyValue, Context context) {
      Intrinsics.checkNotNullParameter(keypressKeyValue, "keypressKeyValue");
      Intrinsics.checkNotNullParameter(context, "context");
      try {
        // Without a connected device no request is made; the connect screen opens instead.
        if (CastSessionManager.getInstance().isDeviceConnected()) {
          String token = TokenStore.getToken(context);
          // Builds the request from the device URL stored for this context and the numeric code of
          // the key.
          KeypressRequest key = new KeypressRequest(DeviceUrls.getDeviceURL(context), keypressKeyValue.getCode());
          PipelineRequest request = new PipelineRequest(key, null);
          sendRequest(request, RokuRequestType.keypress, context);
        } else {
          context.startActivity(new Intent(context, ConnectActivity.class));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public final void refreshChannels(Context context) {
      try {
        CompositeDisposable disposables = RokuController.getDisposables();
        Observable<Object> source = Observable.create(new ChannelListLoader(context));
        // The loader runs on the io scheduler, and the list it emits is passed to
        // CastSessionManager.setDevices on the main thread.
        disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> postEvent(obj)));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public static final void postEvent(Object it) {
      CastSessionManager.getInstance().setDevices((List) it);
    }

    /**
     * Like refreshChannels, but the result goes to onChannelsLoaded.
     */
    public final void loadChannels(final Context context) {
      try {
        CompositeDisposable disposables = RokuController.getDisposables();
        if (disposables != null) {
          Observable<Object> source = Observable.create(new ChannelListLoader(context));
          // Same pipeline as refreshChannels, but the emitted list is routed through
          // handleChannels with the context kept for a retry.
          disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> handleChannels(context, obj)));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public static final void handleChannels(Context context, Object result) {
      actions.onChannelsLoaded((List) result, context);
    }

    /**
     * Scans the list for an entry whose id equals MY_CHANNEL's channel id and sets the shared flag
     * on a match. A null list skips the scan, so the outcome then depends only on the flag left by
     * earlier loads.
     */
    public final void onChannelsLoaded(List channels, Context context) {
      if (channels != null) {
        Iterator it = channels.iterator();
        while (it.hasNext()) {
          if (Intrinsics.areEqual(((RokuChannel) it.next()).getId(), RokuApp.MY_CHANNEL.getChannelId())) {
            RokuController.myChannelFound = true;
          }
        }
      }
      // With the flag set, the list goes to CastSessionManager and the stored callback, if any,
      // runs once for this call; otherwise another load starts and its result returns here.
      if (RokuController.myChannelFound) {
        CastSessionManager.getInstance().setDevices(channels);
        Function0 callback = getCallback();
        if (callback != null) {
          callback.invoke();
          return;
        }
        return;
      }
      // keep loading until the own channel shows up
      loadChannels(context);
    }

    /**
     * Sends a launch request for the given app id through RokuTask instead of the Rx pipeline used
     * by sendRequest.
     */
    public final void launchApp(String appId, Context context) {
      try {
        String token = TokenStore.getToken(context);
        LaunchRequest launch = new LaunchRequest(DeviceUrls.getDeviceURL(context), appId);
        PipelineRequest request = new PipelineRequest(launch, null);
        // execute receives the launch request type; ResultCallback null-checks its arguments and
        // otherwise ignores them.
        new RokuTask(request, new ResultCallback()).execute(RokuRequestType.launch);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public final void sendRequest(PipelineRequest request, RokuRequestType requestType, Context context) {
      try {
        // A missing context or application context ends the call quietly, with no request sent.
        if (context == null || context.getApplicationContext() == null) {
          return;
        }
        // fromCallable defers RokuTask.run until subscription, which runs it on the io scheduler;
        // its result reaches ignoreResult on the main thread and is dropped.
        Observable<Object> source = Observable.fromCallable(() -> RokuTask.run(request.request, requestType));
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> ignoreResult(obj));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public static final void ignoreResult(Object it) {
    }

    /**
     * Listener for launchApp that only null-checks what it receives.
     */
    private final class ResultCallback extends BaseRequestListener {
      @Override
      // app.media.common.BaseRequestListener
      public void onFail(RokuTask.Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
      }

      @Override
      // app.media.common.BaseRequestListener
      public void onSuccess(RokuRequestType rokuRequestType, RokuTask.Result result) {
        Intrinsics.checkNotNullParameter(rokuRequestType, "rokuRequestType");
        Intrinsics.checkNotNullParameter(result, "result");
      }
    }
  }

  /**
   * Static accessors over the same fields that Actions reads and writes.
   */
  public static final boolean isMyChannelFound() {
    return myChannelFound;
  }

  public static final void setMyChannelFound(boolean found) {
    myChannelFound = found;
  }

  public static final Function0 getCallback() {
    return callback;
  }

  public static final void setCallback(Function0 function0) {
    callback = function0;
  }
}
