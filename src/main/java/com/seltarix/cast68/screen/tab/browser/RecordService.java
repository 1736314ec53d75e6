/*
 * Holds the resources for screen capture in a long-lived service. onCreate builds a background
 * HandlerThread, a second looper thread for RecordHandler, a fixed pool sized to the CPU count, an
 * RxJava scheduler over that pool, and an ImageReader sized to the default display. The recording
 * flag gates stopRecording, which tears down the virtual display, the projection, the pool and the
 * reader. onDestroy runs stopRecording and then releases the pool, the reader and both looper
 * threads again without checking the flag.
 */
package com.seltarix.cast68.screen.tab.browser;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.WindowManager;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecordService extends Service {

    /**
     * Set to false in onCreate. stopRecording only releases anything while this is true.
     */
    public boolean recording;
    public MediaProjection mediaProjection;

    public RecordHandler recordHandler;
    public ImageReader imageReader;
    public long lastFrameTime = 0;

    public long lastEventTime = 0;

    public int screenWidth;
    public int screenHeight;
    public int threadCount;
    public ExecutorService threadPool;

    public CompositeDisposable disposables = new CompositeDisposable();

    public VirtualDisplay virtualDisplay;

    public Scheduler dispatcher;

    private HandlerThread serviceThread;


    public Bitmap latestFrame = null;

    /**
     * Returns false and changes nothing when not recording. Otherwise it clears the flag, releases
     * the capture objects, and returns true.
     */
    public boolean stopRecording() {
        if (!recording) {
            return false;
        }

        recording = false;

        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }

        if (threadPool != null && !threadPool.isShutdown()) {
            threadPool.shutdown();
            threadPool = null;
        }

        if (imageReader != null) {
            imageReader.close();
        }


        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        serviceThread = new HandlerThread("service_thread",
                Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();
        recording = false;
        // For example, a device reporting 8 processors gets a pool of 8 threads.
        threadCount = Runtime.getRuntime().availableProcessors();
        threadPool = Executors.newFixedThreadPool(threadCount);
        HandlerThread thread = new HandlerThread("Screen Record");
        thread.start();
        recordHandler = new RecordHandler(thread.getLooper());
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        // The reader uses RGBA_8888 at full display size and lets up to two images be acquired at
        // the same time.
        imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2);
        // Rx work scheduled on dispatcher runs on threadPool, so shutting down the pool also stops
        // this scheduler from running new tasks.
        dispatcher = Schedulers.from(threadPool);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // stopRecording releases nothing when recording is false, so the following steps free the
        // pool, the reader and the looper threads in every case.
        stopRecording();

        if (threadPool != null) {
            threadPool.shutdown();
            threadPool = null;
        }
        if (imageReader != null) {
            imageReader.close();
        }
        if (recordHandler != null) {
            recordHandler.getLooper().quitSafely();
        }
        if (serviceThread != null) {
            serviceThread.quitSafely();
        }

        disposables.dispose();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, and this method does not read it.
        return START_STICKY;
    }

    public class RecordBinder extends Binder {

    }


    public class RecordHandler extends Handler {

        public RecordHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
