package app.media;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Turns the picture the cast screen is about to send into one the TV can show: a phone photo in a
 * format TVs do not read (HEIC...) is re-encoded as JPEG, a rotated picture is drawn rotated into
 * a JPEG, and a web image can be downloaded to the phone first. The work runs off the main thread;
 * the resulting path reaches the callback on the main thread.
 */
public final class ImageLoader {
    public static final ImageLoader instance = new ImageLoader();

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /** Hands on a photo TVs can show as it is (JPEG, PNG, GIF, WebP, BMP); other files are re-encoded as JPEG. */
    public void preparePhoto(String path, Context context, PathCallback callback) {
        String lower = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(jpe?g|png|gif|webp|bmp)$")) {
            mainThread.post(() -> callback.onPathReady(path));
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            String result = bitmap == null ? path : writeJpeg(context, bitmap, "cast_photo");
            mainThread.post(() -> callback.onPathReady(result));
        }, "PreparePhoto").start();
    }

    /** Draws the picture (a file path or a web address) turned by degrees into a JPEG in the cache. */
    public void rotate(String path, float degrees, Context context, PathCallback callback) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String result = path;
            try {
                Object source = path.startsWith("http") ? path : Uri.fromFile(new File(path));
                Bitmap bitmap = Glide.with(appContext).asBitmap().load(source).submit().get();
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                result = writeJpeg(appContext, rotated, "cast_rotated");
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String done = result;
            mainThread.post(() -> callback.onPathReady(done));
        }, "RotateImage").start();
    }

    /** Downloads a web image with the system's download manager and hands on the downloaded file's path. */
    public void downloadImage(String url, Context context, DownloadManager downloadManager, PathCallback callback) {
        Context appContext = context.getApplicationContext();
        String name = "cast_" + System.currentTimeMillis() + ".jpg";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_PICTURES, name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        long id = downloadManager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                appContext.unregisterReceiver(this);
                String path = url;
                try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
                    if (cursor != null && cursor.moveToFirst()
                            && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        String local = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                        if (local != null) path = Uri.parse(local).getPath();
                    }
                }
                callback.onPathReady(path);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }

    private static String writeJpeg(Context context, Bitmap bitmap, String prefix) {
        File file = new File(context.getCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
