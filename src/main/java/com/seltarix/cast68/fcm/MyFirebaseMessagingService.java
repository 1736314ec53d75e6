/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived reads five
 * string fields from the data map and drops sale messages for users that PremiumChecker reports as
 * premium or subscribed. It passes the rest to showNotification. That method picks a target screen
 * from the type and wraps it in a PendingIntent. It then optionally loads an image with Glide,
 * creates the channel on Android O and later, and posts the notification.
 */
package com.seltarix.cast68.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.media.AnalyticsEvents;
import app.media.AppConstants;
import app.media.PremiumChecker;

import com.bumptech.glide.Glide;
import com.bytedance.R;
import com.google.firebase.messaging.RemoteMessage;
import com.dortalor.android.sdk.core.fcm.BaseIkFirebaseMessagingService;
import com.seltarix.cast68.model.DataNotification;
import com.seltarix.cast68.screen.splash.SplashActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumSuperSaleXmasActivity;
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity;

import java.util.concurrent.ExecutionException;

public class MyFirebaseMessagingService extends BaseIkFirebaseMessagingService {

    public final void showNotification(DataNotification dataNotification) {

        try {
            Intent openApp;
            // type picks the screen: exactly "update" opens the store link, any type containing
            // "sale_xmas" opens the Christmas sale screen, other types containing "sale" open the
            // sale event screen, and all others, including null, open the splash screen. The xmas
            // test must come first because "sale_xmas" also contains "sale".
            if ("update".equals(dataNotification.getType())) {

                openApp = new Intent(Intent.ACTION_VIEW);
                openApp.setData(Uri.parse(dataNotification.getLinkStore()));

            } else if (dataNotification.getType() != null && dataNotification.getType().contains("sale_xmas")) {

                openApp = new Intent(this, PremiumSuperSaleXmasActivity.class);
                openApp.putExtra(AppConstants.KEY_OPEN_SOURCE, AppConstants.SOURCE_NOTIFICATION);
                openApp.putExtra(AppConstants.KEY_FROM_NOTIFICATION, true);
                openApp.putExtra("KEY_SCREEN", "KEY_SCREEN_NOTIFICATION_FIREBASE");

            } else if (dataNotification.getType() != null && dataNotification.getType().contains("sale")) {

                openApp = new Intent(getApplicationContext(), SalePremiumEventActivity.class);
                openApp.putExtra(AppConstants.KEY_OPEN_SOURCE, AppConstants.SOURCE_NOTIFICATION);
                openApp.putExtra(AppConstants.KEY_FROM_NOTIFICATION, true);
                openApp.putExtra("KEY_SCREEN", "KEY_SCREEN_NOTIFICATION_FIREBASE");

            } else {
                openApp = new Intent(getApplicationContext(), SplashActivity.class);

                openApp.putExtra(AppConstants.KEY_OPEN_SOURCE, AppConstants.SOURCE_NOTIFICATION);

            }

            // The show event is logged before the notification is built, so it is counted even if
            // a later step throws.
            AnalyticsEvents.trackNotification(AppConstants.SOURCE_NOTIFICATION, "show");

            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE is only passed from API 23 on. Because the request code is always 0
            // with FLAG_UPDATE_CURRENT, a later notification aimed at the same screen replaces the
            // extras in the earlier PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(this, 0,
                        openApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0,
                        openApp, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The app name string serves as the channel id, and it must match the channel created
            // below for the notification to appear on Android O and later.
            String channelId = getString(R.string.app_name);

            // A fixed id of 0 means each new notification replaces the one still shown.
            int notificationId = 0;
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // setDefaults(4) is DEFAULT_LIGHTS, so only the default light pattern comes from the
            // system, while the sound is set explicitly.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(com.casttv.castforchromecast.screencast.R.drawable.aar)
                            .setContentTitle(dataNotification.getTitle())
                            .setContentText(dataNotification.getMessage())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent)
                            .setColor(Color.WHITE)
                            .setDefaults(4);
            // add image
            if (dataNotification.getLinkImage() != null) {
                try {
                    // submit().get() blocks until the image has loaded; a load failure only skips
                    // the big-picture style, and the notification is still posted.
                    Bitmap bitmap = Glide.with(MyFirebaseMessagingService.this)
                            .asBitmap()
                            .load(dataNotification.getLinkImage())
                            .submit()
                            .get();
                    NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
                    notificationBuilder.setStyle(s);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(channelId,
                                "Channel human readable title",
                                NotificationManager.IMPORTANCE_DEFAULT);
                // Creating a channel whose id already exists leaves the user's settings for it
                // unchanged, so this runs for every message.
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception ex) {

        }

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String title =  remoteMessage.getData().get("title"), type =  remoteMessage.getData().get("type"), message =  remoteMessage.getData().get("message"), linkImage = remoteMessage.getData().get("linkImage"),linkStore = remoteMessage.getData().get("linkStore");
        // Sale offers are skipped for users who are already premium or subscribed; every other
        // type goes on to showNotification.
        if(type != null && type.contains("sale") && (PremiumChecker.isPremium() || PremiumChecker.isSubscribed())) return;
        showNotification(new DataNotification(title, type, message, linkImage,linkStore));
    }

    /**
     * Returns the splash activity class to the base service.
     */
    @Override
    public Class h() {
        return SplashActivity.class;
    }
}
