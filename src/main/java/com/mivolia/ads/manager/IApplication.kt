package com.mivolia.ads.manager

/**
 * Hooks an app gives the ad manager (ConfigAds supplies the defaults); written from ConfigAds,
 * which alone names them.
 */
interface IApplication {
    fun isDebug(): Boolean
    fun getListMetaData(): List<MetaDataDefault>?
    fun getListLanguageSupport(): List<LanguageData>?
    fun getADSRemote(): ADSRemote?
    fun getADSLocalJson(): String?
}

/** An app's default metadata entry; no caller reads its fields. */
class MetaDataDefault

/** A language the app supports; no caller reads its fields. */
class LanguageData

/** The app's remote ad config; no caller reads its fields. */
class ADSRemote
