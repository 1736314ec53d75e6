/*
 * Declares a Room database over ten entity tables. It registers the Gson converters so that entity
 * fields of those types can be kept in text columns. It also exposes the DAO whose implementation
 * Room generates.
 */
package com.meltato.android.sdk.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.AdsDetailConverter
import com.meltato.android.sdk.model.converter.BackupDetailConverter
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter
import com.meltato.android.sdk.model.converter.OpenAdDtoConverter
import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.sdk_bmik.AdsDao

/**
 * Room stores this version in the database file, and changing any entity's columns without raising
 * it makes Room refuse to open an existing database; exportSchema = false skips writing a schema
 * JSON at build time.
 */
@Database(
    entities = [
        BannerAdsDto::class,
        FullAdsDto::class,
        OpenAdsDetails::class,
        OtherAdsDto::class,
        RewardedAdsDetails::class,
        UserBillingDetail::class,
        OpenAdsDefaultDetails::class,
        BannerFloorAdsDto::class,
        InterFloorAdsDto::class,
        SdkMediationDto::class
    ], version = 260, exportSchema = false
)
/**
 * Registered here, the converters serve every entity and DAO in this database, and Room chooses
 * one by matching parameter and return types.
 */
@TypeConverters(
    AdsDetailConverter::class,
    BackupDetailConverter::class,
    BannerFloorDetailConverter::class,
    FullAdsDetailConverter::class,
    OpenAdsDetailConverter::class,
    SdkMediationDetailConverter::class,
    OpenAdDtoConverter::class
)
abstract class CommonAdsDatabase : RoomDatabase() {

    abstract fun adsDao(): AdsDao

    companion object {}

}
