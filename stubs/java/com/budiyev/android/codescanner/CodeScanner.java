// Stand-in for budiyev code-scanner's CodeScanner (the library is not served). The camera is a
// device that can't be had here: its frames are the image files named, separated by the path
// separator, in the system property cast68.camera.frames. startPreview() reads them on a background
// thread and hands each to ZXing (served) until one holds a QR code, which goes to the decode
// callback; a frame that can't be read goes to the error callback.
package com.budiyev.android.codescanner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CodeScanner {
    public static final String FRAMES_PROPERTY = "cast68.camera.frames";
    private final Activity activity;
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private volatile Thread preview;

    public CodeScanner(Activity activity, CodeScannerView view) {
        this.activity = activity;
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public synchronized void startPreview() {
        if (preview != null) return;
        String frames = System.getProperty(FRAMES_PROPERTY, "");
        Thread thread = new Thread(() -> scan(frames.isEmpty() ? new String[0] : frames.split(File.pathSeparator)), "camera-preview");
        preview = thread;
        thread.start();
    }

    public synchronized void releaseResources() {
        if (preview != null) preview.interrupt();
        preview = null;
    }

    private void scan(String[] frames) {
        for (String frame : frames) {
            if (Thread.currentThread().isInterrupted()) return;
            Bitmap bitmap;
            try {
                byte[] bytes = Files.readAllBytes(Paths.get(frame));
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                bitmap = null;
            }
            if (bitmap == null) {
                if (errorCallback != null) errorCallback.onError(new IllegalStateException("No camera frame in " + frame));
                continue;
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            try {
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                if (decodeCallback != null) decodeCallback.onDecoded(result);
                return;
            } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
                // no QR code in this frame: go on to the next
            }
        }
    }
}
