/*
 * Drives the four countdown labels on PremiumBlackFridaySaleActivity and ticks every second. Each
 * tick splits the remaining time into days, hours, minutes and seconds by subtracting each larger
 * unit before converting the rest. It writes straight into the activity's binding, so it shows
 * nothing once that binding is null, and it does nothing when it finishes.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday

import android.os.CountDownTimer

import java.util.Locale
import java.util.concurrent.TimeUnit

class SaleCountDownTimer(
    millsInFuture: Long,
    private val activity: PremiumBlackFridaySaleActivity
) : CountDownTimer(millsInFuture, 1000) {
    /**
     * Example: 7,199,000 ms gives 0 days, 1 hour, 59 minutes and 59 seconds, shown as 00, 01, 59,
     * 59.
     */
    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours =
            TimeUnit.MILLISECONDS.toHours(
                millisUntilFinished - TimeUnit.DAYS.toMillis(
                    days
                )
            )
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(
                millisUntilFinished - TimeUnit.DAYS.toMillis(
                    days
                ) - TimeUnit.HOURS.toMillis(hours)
            )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millisUntilFinished - TimeUnit.DAYS.toMillis(
                days
            ) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
        )

        activity.mBinding?.tvDate?.text = String.format(Locale.getDefault(), "%02d", days)
        activity.mBinding?.tvHour?.text = String.format(Locale.getDefault(), "%02d", hours)
        activity.mBinding?.tvMinute?.text =
            String.format(
                Locale.getDefault(),
                "%02d",
                minutes
            )
        activity.mBinding?.tvSeconds?.text = String.format(
            Locale.getDefault(),
            "%02d",
            seconds
        )
    }

    override fun onFinish() {
    }

}
