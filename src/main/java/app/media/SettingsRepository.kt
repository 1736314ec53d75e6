/*
 * Exposes each app setting as a flow read from a Preferences DataStore, and writes the PIN back to
 * it. Every property is built by observeSetting with its own default, which is returned whenever
 * the key is absent, and setPin goes through writeSetting.
 */
package app.media

import android.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class SettingsRepository(
    private val dataStore: DataStore<Preferences>,
) : AppSettings {

    /**
     * Each collector gets a cold flow; any change to any key re-emits, so a value can repeat
     * unchanged. On an IOException the flow emits empty preferences, yielding the default once,
     * and then completes with no further updates; other errors still reach the collector.
     */
    private fun <T> observeSetting(key: Preferences.Key<T>, default: T): Flow<T> {
        return dataStore.data
            .catch {
                // on a read failure emit empty preferences instead of the error
                if (it is IOException) emit(emptyPreferences())
                else throw it
            }
            .map { it[key] ?: default }
    }

    /**
     * An IOException propagates to the caller, so setPin does not return normally when the
     * stored value could not be written. Other exceptions propagate as well.
     */
    private suspend fun <T> writeSetting(key: Preferences.Key<T>, value: T) {
        // edit applies the change as one atomic read-modify-write on the store.
        dataStore.edit { prefs -> prefs[key] = value }
    }

    override suspend fun setPin(value: String) {
        writeSetting(AppSettings.Keys.PIN, value)
    }

    override val keepScreenOn = observeSetting(AppSettings.Keys.KEEP_SCREEN_ON, true)
    override val darkMode = observeSetting(AppSettings.Keys.DARK_MODE, false)
    override val autoStart = observeSetting(AppSettings.Keys.AUTO_START, true)
    override val backgroundColor = observeSetting(AppSettings.Keys.BACKGROUND_COLOR, Color.BLACK)
    override val viewMode = observeSetting(AppSettings.Keys.VIEW_MODE, 0)
    override val marginsEnabled = observeSetting(AppSettings.Keys.MARGINS_ENABLED, false)
    override val marginTop = observeSetting(AppSettings.Keys.MARGIN_TOP, 0)
    override val marginBottom = observeSetting(AppSettings.Keys.MARGIN_BOTTOM, 0)
    override val marginLeft = observeSetting(AppSettings.Keys.MARGIN_LEFT, 0)
    override val marginRight = observeSetting(AppSettings.Keys.MARGIN_RIGHT, 0)
    override val grayscale = observeSetting(AppSettings.Keys.GRAYSCALE, false)
    override val quality = observeSetting(AppSettings.Keys.QUALITY, 60)
    override val scalePercent = observeSetting(AppSettings.Keys.SCALE_PERCENT, 50)
    override val rotation = observeSetting(AppSettings.Keys.ROTATION, 0)
    override val frameRate = observeSetting(AppSettings.Keys.FRAME_RATE, 30)
    override val pinEnabled = observeSetting(AppSettings.Keys.PIN_ENABLED, false)
    private val pinHidden = observeSetting(AppSettings.Keys.PIN_HIDDEN, true)
    override val newPinOnStart = observeSetting(AppSettings.Keys.NEW_PIN_ON_START, true)
    override val pinAutoChange = observeSetting(AppSettings.Keys.PIN_AUTO_CHANGE, false)
    /**
     * Defaults are never written to the store: with no PIN saved, collectors see 0000 until setPin
     * stores a value.
     */
    override val pin = observeSetting(AppSettings.Keys.PIN, "0000")
    override val addressBlocking = observeSetting(AppSettings.Keys.ADDRESS_BLOCKING, true)
    override val wifiOnly = observeSetting(AppSettings.Keys.WIFI_ONLY, true)
    override val ipv6Enabled = observeSetting(AppSettings.Keys.IPV6_ENABLED, false)
    override val localhostEnabled = observeSetting(AppSettings.Keys.LOCALHOST_ENABLED, false)
    override val localhostOnly = observeSetting(AppSettings.Keys.LOCALHOST_ONLY, false)
    /**
     * The random default is picked once when this repository is built, from 1025 to 6535
     * inclusive; it is not persisted, so a new instance without a saved port can report a
     * different number.
     */
    override val serverPort = observeSetting(AppSettings.Keys.SERVER_PORT, (1025..6535).random())

}
