/*
 * Shows the sale notification when this broadcast arrives. Premium users get nothing, and so does
 * a stored sale that is missing, switched off or has no texts; otherwise one text is picked at
 * random. The receiver then makes sure the "sale" channel exists and posts a notification that
 * opens SalePremiumEventActivity in a fresh task. The sale is read from SharedPrefsUtil on every
 * broadcast, so a stored change shows on the next firing.
 */
package com.seltarix.cast68.fcm.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.media.AnalyticsEvents;
import app.media.AppConstants;
import app.media.PremiumChecker;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.ModelSaleAll;
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.Random;

/**
 * The daily sale alarm MainActivity schedules from the stored sale (list_sale): non-premium users
 * get a notification, with one of the sale's texts, that opens the sale screen.
 */
public class PushNotificationSaleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Premium users leave before the prefs read, so no analytics event is logged for them.
        if (PremiumChecker.isPremium()) {
            return;
        }
        ModelSaleAll sale = SharedPrefsUtil.getInstance().getListSale();
        // Each guard protects the random pick below: nextInt needs a bound above zero, and an
        // empty list would make it throw IllegalArgumentException.
        if (sale == null || !sale.isStatus() || sale.getListNotification() == null || sale.getListNotification().isEmpty()) {
            return;
        }
        // A uniform pick, e.g. with 3 texts nextInt(3) returns 0, 1 or 2.
        ModelSaleAll.NotificationItem item = sale.getListNotification().get(new Random().nextInt(sale.getListNotification().size()));

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        String channelId = "sale";
        // Channels exist only from API 26; creating the same id again on each firing does not add
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Sale", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent openSale = new Intent(context, SalePremiumEventActivity.class);
        openSale.putExtra(AppConstants.EXTRA_SOURCE, AppConstants.SOURCE_SALE);
        openSale.putExtra(AppConstants.EXTRA_OPEN_MAIN, true);
        openSale.putExtra("KEY_SCREEN", "KEY_SCREEN_NOTIFICATION_SALE");
        // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TASK drops
        // any existing task for the activity first.
        openSale.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The fixed request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
        // its extras, and FLAG_IMMUTABLE is required when targeting API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, openSale,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Logged before notify, so every pass that got past the guards is counted.
        AnalyticsEvents.trackNotification(AppConstants.SOURCE_SALE, "show");
        // The fixed id 56 makes a newer sale notification replace an unread one instead of
        // stacking.
        notificationManager.notify(56, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.aar)
                .setContentTitle(item.getTitle())
                .setContentText(item.getDes())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(item.getDes()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
