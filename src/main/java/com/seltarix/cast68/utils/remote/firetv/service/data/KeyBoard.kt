/*
 * String constants naming remote keys, covering d-pad directions, media, volume and system
 * actions.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

object KeyBoard {
    const val UP = "dpad_up"
    const val DOWN = "dpad_down"
    const val LEFT = "dpad_left"
    const val BACK_MEDIA = "back"
    const val RIGHT  = "dpad_right"
    const val SCAN_MEDIA = "scan"
    const val FORWARD_MEDIA = "forward"
    const val PLAY_MEDIA = "play"
    const val MUTE = "mute"
    /**
     * BACK and BACK_MEDIA share the value "back", so either one produces the same string.
     */
    const val BACK = "back"
    const val VOLUME_UP = "volume_up"
    const val HOME =  "home"
    const val VOLUME_DOWN =  "volume_down"
    const val MENU =  "menu"
    const val SEARCH = "search"
    const val BACK_SPACE =  "backspace"
    const val SLEEP = "sleep"
    const val SELECT = "select"
}
