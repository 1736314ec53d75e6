package com.google.ik_sdk.loader;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Semaphore;

/**
 * Keeps the state of AdLoader2.loadAdsByListAdUnitId across suspension: the adapter iterator, the current
 * adapter and its loader, the semaphores, the shared loaded flag and the step label.
 */
public final class ParallelLoadContinuation extends ResumableFrame {
    public AdLoader2 loader;
    public AdLoadListener listener;
    public AtomicBoolean loaded;
    public final AdLoader2 this$0;
    public CoroutineScope scope;
    public Object value;
    public Semaphore semaphore;
    public Iterator iterator;
    public IKAdapterDto adapter;
    public AdLoader3 adapterLoader;
    public Semaphore acquiredSemaphore;
    public Object result;
    public int label;

    public ParallelLoadContinuation(AdLoader2 adLoader2, Continuation continuation) {
        super(continuation);
        this.this$0 = adLoader2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; loadAdsByListAdUnitId starts over for a frame it did not
        // make.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAdsByListAdUnitId(null, null, this);
    }
}
