/*
 * Posts a local notification when the broadcast arrives, unless the user is premium. The title
 * starts with the stored connected-TV name and then takes either a default string pair or a
 * randomly chosen entry from the in-app notification list kept in shared preferences. Tapping the
 * notification opens SplashActivity with a screen key and a source extra. A "show" analytics event
 * is recorded just before posting. Both API branches post with id 55, so a newer notification
 * replaces one still on screen.
 */
package com.seltarix.cast68.fcm.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.media.PremiumChecker;
import app.media.AnalyticsEvents;
import app.media.NotificationExtras;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.ModelSaleAll;
import com.seltarix.cast68.screen.splash.SplashActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.Random;

public class PushNotificationInAppReceiver extends BroadcastReceiver {

    /**
     * Returns a value in [min, max] with both ends included, and throws when min > max.
     */
    public final int randomBetween(int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("max must not be less than min");
        }

        Random r = new Random();
        // Both bounds are inclusive: randomBetween(0, 2) calls nextInt(3) and adds 0, giving 0, 1
        // or 2.
        return r.nextInt((max - min) + 1) + min;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Premium users get no notification, and nothing below runs for them.
        if (PremiumChecker.isPremium()) {
            return;
        }

        // A stored TV name becomes a prefix with a trailing space, so "Living Room" puts "Living
        // Room " before the title. A missing or empty name adds nothing.
        String strTvName = (String) SharedPrefsUtil.getInstance().getValue("KEY_TV_CONNECTED", String.class);
        if(strTvName == null || strTvName.isEmpty()){
            strTvName = "";
        }else{
            strTvName += " ";
        }

        // These are the defaults, kept when no stored list entry is used.
        String title = strTvName +  context.getString(R.string.a2p);
        String content = context.getString(R.string.u6);

        // Any failure while reading the stored list leaves the default title and text in place.
        try {
            ModelSaleAll data = SharedPrefsUtil.getInstance().getNotifyInApp();
            // An index is drawn only from a non-empty list. With three entries, randomBetween(0,
            // 2) picks one, and that entry's title and description replace both defaults together.
            if (data != null && data.getListNotification() != null && !data.getListNotification().isEmpty()) {
                int n = randomBetween(0, data.getListNotification().size() - 1);
                title = strTvName + data.getListNotification().get(n).getTitle();
                content = data.getListNotification().get(n).getDes();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title can be empty only when there is no TV prefix and the chosen entry's title is
        // empty. In that case both fields go back to the defaults.
        if (title.isEmpty()) {
            title = strTvName +  context.getString(R.string.a2p);
            content = context.getString(R.string.u6);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long when = System.currentTimeMillis();

        // From API 26 a notification must belong to a channel, so the channel is created before
        // posting. Creating it again with the same id on later broadcasts keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "ID";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Cast tv",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Cast tv");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

            Intent notifyIntent = new Intent(context, SplashActivity.class);
            AnalyticsEvents.trackNotification(NotificationExtras.SOURCE_IN_APP_NOTIFICATION, "show");
            notifyIntent.putExtra("KEY_SCREEN", "KEY_SCREEN_NOTIFICATION_ALARM");
            notifyIntent.putExtra(NotificationExtras.KEY_SOURCE, NotificationExtras.SOURCE_IN_APP_NOTIFICATION);
            // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TASK drops
            // any existing task so the splash screen starts fresh.
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with UPDATE_CURRENT means each broadcast reuses the same pending
            // intent and refreshes its extras. FLAG_IMMUTABLE is required on newer Android
            // versions.
            PendingIntent notifyPendingIntent =
                    PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // BigTextStyle shows the whole description when the notification is expanded, instead
            // of one cut-off line.
            notificationManager.notify(55, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setSmallIcon(R.drawable.aar)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.aar))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(notifyPendingIntent)
                    .build());
        } else {
            // Before API 26 no channel exists, the builder takes no channel id, and the tap intent
            // uses CLEAR_TOP instead of NEW_TASK with CLEAR_TASK.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent notifyIntent = new Intent(context, SplashActivity.class);
            AnalyticsEvents.trackNotification(NotificationExtras.SOURCE_IN_APP_NOTIFICATION, "show");
            notifyIntent.putExtra(NotificationExtras.KEY_SOURCE, NotificationExtras.SOURCE_IN_APP_NOTIFICATION);
            notifyIntent.putExtra("KEY_SCREEN", "KEY_SCREEN_NOTIFICATION_ALARM");
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent notifyPendingIntent =
                    PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            notificationManager.notify(55, new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.aar)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.aar))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(notifyPendingIntent)
                    .build());
        }


    }
}
