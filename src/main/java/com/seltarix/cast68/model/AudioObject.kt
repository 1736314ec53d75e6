/*
 * Pairs an AudioModel with an optional ads flag, null by default.
 */
package com.seltarix.cast68.model

data class AudioObject(
    val audioModel: AudioModel,
    val isAds: Boolean? = null
)
