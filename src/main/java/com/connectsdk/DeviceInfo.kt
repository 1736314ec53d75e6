/*
 * Wraps a discovered JakuDevice as a DeviceInfo that can also carry a separate user-chosen display
 * name. The companion factory builds a new instance and copies the listed properties across one at
 * a time. The source object is left unchanged, and later reassignments of its properties do not
 * reach the result.
 */
package com.connectsdk

import app.media.JakuDevice

class DeviceInfo : JakuDevice() {
    /**
     * This is separate from the inherited userDeviceName. fromDevice never sets it, so it stays
     * null until a caller assigns it.
     */
    var customUserDeviceName: String? = null

    companion object {
        /**
         * Only the properties assigned below are taken from the source. Any others keep the
         * defaults of a newly constructed DeviceInfo.
         */
        fun fromDevice(jakuDevice: JakuDevice): DeviceInfo {
            val deviceInfo = DeviceInfo()

            deviceInfo.host = jakuDevice.host
            deviceInfo.udn = jakuDevice.udn
            deviceInfo.serialNumber = jakuDevice.serialNumber
            deviceInfo.deviceId = jakuDevice.deviceId
            deviceInfo.vendorName = jakuDevice.vendorName
            deviceInfo.modelNumber = jakuDevice.modelNumber
            deviceInfo.modelName = jakuDevice.modelName
            deviceInfo.wifiMac = jakuDevice.wifiMac
            deviceInfo.ethernetMac = jakuDevice.ethernetMac
            deviceInfo.networkType = jakuDevice.networkType
            deviceInfo.userDeviceName = jakuDevice.userDeviceName
            deviceInfo.softwareVersion = jakuDevice.softwareVersion
            deviceInfo.softwareBuild = jakuDevice.softwareBuild
            deviceInfo.secureDevice = jakuDevice.secureDevice
            deviceInfo.language = jakuDevice.language
            deviceInfo.country = jakuDevice.country
            deviceInfo.locale = jakuDevice.locale
            deviceInfo.timeZone = jakuDevice.timeZone
            deviceInfo.timeZoneOffset = jakuDevice.timeZoneOffset
            deviceInfo.powerMode = jakuDevice.powerMode
            deviceInfo.supportsSuspend = jakuDevice.supportsSuspend
            deviceInfo.supportsFindRemote = jakuDevice.supportsFindRemote
            deviceInfo.supportsAudioGuide = jakuDevice.supportsAudioGuide
            deviceInfo.developerEnabled = jakuDevice.developerEnabled
            deviceInfo.keyedDeveloperId = jakuDevice.keyedDeveloperId
            deviceInfo.searchEnabled = jakuDevice.searchEnabled
            deviceInfo.voiceSearchEnabled = jakuDevice.voiceSearchEnabled
            deviceInfo.notificationsEnabled = jakuDevice.notificationsEnabled
            deviceInfo.notificationsFirstUse = jakuDevice.notificationsFirstUse
            deviceInfo.supportsPrivateListening = jakuDevice.supportsPrivateListening
            deviceInfo.headphonesConnected = jakuDevice.headphonesConnected
            deviceInfo.isTv = jakuDevice.isTv
            deviceInfo.isStick = jakuDevice.isStick


            // Each call returns a new object, so two calls with the same source give distinct
            // instances.
            return deviceInfo
        }
    }
}
