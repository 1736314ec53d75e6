/*
 * Drives the notification paths under Robolectric. Opening the home schedules a daily alarm, and
 * its receiver posts notification 55. When notifications are off, the home asks for the
 * notification permission. Data messages handed to the messaging service post notification 0, and
 * the intent that notification opens depends on the message type. Each test drops the cached
 * SharedPrefsUtil instance and keeps billing from reconnecting, then stops Koin afterwards so each
 * test's application starts its own. fireDailyReminder and push read the posted notification back
 * from the shadow NotificationManager by its id.
 */
package com.seltarix.cast68.fcm

import com.seltarix.cast68.PlayBillingUnderTest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.fcm.broadcast.PushNotificationInAppReceiver
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.splash.SplashActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import app.media.PermissionDialog
import com.google.firebase.messaging.RemoteMessage
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Notifications: the home's permission prompt and daily reminder, and the pushed data messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp")
class NotificationsTest {
    /**
     * This is a getter, not a stored value, so each access returns the application Robolectric
     * made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun freshPrefs() {
        PlayBillingUnderTest.noReconnect()
        // Drops the cached preferences object so this test does not reuse the one an earlier test
        // wrote to.
        SharedPrefsUtil.instance = null
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * idleFor runs main-looper tasks due within one second of looper time, so work the home posts
     * after start has run before the test looks.
     */
    private fun openHome(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Fires the home's daily alarm and returns the notification it posts. */
    private fun fireDailyReminder(): android.app.Notification {
        openHome()
        // Picks the scheduled alarm whose PendingIntent targets PushNotificationInAppReceiver;
        // single fails if the home scheduled none or more than one.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == PushNotificationInAppReceiver::class.java.name }
        // A repeat interval of INTERVAL_DAY is what makes this a daily reminder.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // The clock never fires the alarm here; the receiver is called directly with the saved
        // intent, the intent the system would deliver.
        PushNotificationInAppReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        return shadowOf(notifications).getNotification(55)
    }

    @Test
    fun dailyReminderPostsANotificationThatOpensTheApp() {
        val notification = fireDailyReminder()
        // With no remote text saved, the title falls back to the app's own string resource.
        assertEquals(app.getString(R.string.a2p), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        assertEquals("KEY_SCREEN_NOTIFICATION_ALARM", open.getStringExtra("KEY_SCREEN"))
    }

    @Test
    fun reminderUsesTheRemoteTextAndTheLastTvName() {
        SharedPrefsUtil.getInstance().putValue("KEY_TV_CONNECTED", "Living room")
        // KEY_NOTIFY_IN_APP holds JSON with a listNotification array. With its one entry, the
        // title becomes the saved TV name, a space and the entry's title ("Living room Movie
        // night"), and des becomes the text.
        SharedPrefsUtil.getInstance().putValue("KEY_NOTIFY_IN_APP", """{"listNotification":[{"title":"Movie night","des":"Cast it"}]}""")
        val notification = fireDailyReminder()
        assertEquals("Living room Movie night", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Cast it", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun permissionPromptAsksOnceThenRemembersDontAskAgain() {
        // Notifications turned off are what make the home show PermissionDialog when it opens.
        shadowOf(notifications).setNotificationsEnabled(false)
        val home = openHome()
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        // Ticking the box before tapping titleText makes the one tap both request
        // POST_NOTIFICATIONS and set the don't-ask flag, as the next two asserts check.
        prompt.binding!!.checkBox.isChecked = true
        prompt.binding!!.titleText.performClick()
        assertTrue("android.permission.POST_NOTIFICATIONS" in shadowOf(home).lastRequestedPermission.requestedPermissions)
        assertTrue(SharedPrefsUtil.getInstance().getFlag("KEY_DENY_ASK_NOTIFICATION"))
        // A second home opens with the flag set and notifications still off, and it must show no
        // prompt.
        assertTrue(openHome().supportFragmentManager.fragments.none { it is PermissionDialog })
    }

    @Test
    fun permissionPromptShownOnceAndStillAsksAfterTheHomeIsRecreated() {
        shadowOf(notifications).setNotificationsEnabled(false)
        // recreate() destroys the activity and rebuilds it from saved state before the prompt is
        // tapped; single() below then proves exactly one dialog came through, not a copy per
        // instance.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tap on the restored prompt must still reach the new activity, whose shadow records
        // the permission request.
        home.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single().binding!!.titleText.performClick()
        assertTrue("android.permission.POST_NOTIFICATIONS" in shadowOf(home).lastRequestedPermission.requestedPermissions)
    }

    /** Hands a data message to the messaging service and returns the notification it posts. */
    private fun push(vararg data: Pair<String, String>): android.app.Notification {
        // A created service instance is enough: onMessageReceived is called directly with a
        // data-only message built in the test.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        // Both uses in updateMessageOpensTheStoreAndOthersTheApp read id 0, so the second read
        // sees the notification posted last under that id.
        return shadowOf(notifications).getNotification(0)
    }

    @Test
    fun saleMessagePostsANotificationThatOpensTheSaleScreen() {
        // With type sale, the tap opens the sale screen, and the title is taken from the message's
        // title field.
        val posted = push("title" to "50% off", "type" to "sale", "message" to "Today only")
        assertEquals("50% off", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SalePremiumEventActivity::class.java.name, open.component!!.className)
    }

    @Test
    fun updateMessageOpensTheStoreAndOthersTheApp() {
        val link = "https://play.google.com/store/apps/details?id=" + app.packageName
        // With type update, the tap intent's data is the linkStore value itself; any other type,
        // here news, opens the splash.
        assertEquals(link, shadowOf(push("type" to "update", "linkStore" to link).contentIntent).savedIntent.dataString)
        val open = shadowOf(push("title" to "Hello", "type" to "news").contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
    }
}
