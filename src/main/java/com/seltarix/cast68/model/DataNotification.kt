package com.seltarix.cast68.model

/**
 * The data of one push message: title, type ("update", "sale", "sale_xmas" or other), message,
 * and the image and store links; a key missing from the message is null.
 */
class DataNotification(
    val title: String?,
    val type: String?,
    val message: String?,
    val linkImage: String?,
    val linkStore: String?,
)
