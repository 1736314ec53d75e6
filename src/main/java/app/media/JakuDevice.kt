/*
 * Holds a TV's reported properties as nullable strings. Each starts as null and is set field by
 * field by whoever fills the record. Flags such as isTv, powerMode or supportsPrivateListening
 * stay as text rather than booleans, so callers compare the string values themselves.
 */
package app.media

/**
 * A TV's device-info record, one text value per field, as com.connectsdk.DeviceInfo copies it.
 */
open class JakuDevice {
    var host: String? = null
    var udn: String? = null
    var serialNumber: String? = null
    var deviceId: String? = null
    var vendorName: String? = null
    var modelNumber: String? = null
    var modelName: String? = null
    var wifiMac: String? = null
    var ethernetMac: String? = null
    var networkType: String? = null
    var userDeviceName: String? = null
    var softwareVersion: String? = null
    var softwareBuild: String? = null
    var secureDevice: String? = null
    var language: String? = null
    var country: String? = null
    var locale: String? = null
    var timeZone: String? = null
    var timeZoneOffset: String? = null
    var powerMode: String? = null
    var supportsSuspend: String? = null
    var supportsFindRemote: String? = null
    var supportsAudioGuide: String? = null
    var developerEnabled: String? = null
    var keyedDeveloperId: String? = null
    var searchEnabled: String? = null
    var voiceSearchEnabled: String? = null
    var notificationsEnabled: String? = null
    var notificationsFirstUse: String? = null
    var supportsPrivateListening: String? = null
    var headphonesConnected: String? = null
    /**
     * isTv and isStick are separate text fields, and nothing here keeps them consistent with each
     * other.
     */
    var isTv: String? = null
    var isStick: String? = null
}
