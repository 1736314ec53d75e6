/*
 * Collects, in order, the media of each DTO flagged as not an ad.
 */
@file:JvmName("MediaObjectDtoKt")

package com.seltarix.cast68.model

fun castToMediaObject(listModel: List<MediaObjectDto>): ArrayList<MediaModel> {
    val arrayList = ArrayList<MediaModel>()
    for (item in listModel) {
        // A null isAds is not equal to false, so that item is dropped.
        if (item.isAds == false && item.mediaObject != null) {
            arrayList.add(item.mediaObject)
        }
    }
    return arrayList
}
