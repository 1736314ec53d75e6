package app.media

/**
 * The SOAP body that asks a Panasonic TV to press a key (X_SendKey of its NetworkControl
 * service); the TV names keys NRC_..._ONOFF with a dash: NRC_POWER-ONOFF.
 */
class CommandBody(command: RemoteKey) {
    val keyEvent: String = command.code.removeSuffix("_ONOFF") + "-ONOFF"

    fun toXml(): String =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" +
            "<u:X_SendKey xmlns:u=\"$SERVICE\"><X_KeyEvent>$keyEvent</X_KeyEvent></u:X_SendKey>" +
            "</s:Body></s:Envelope>"

    companion object {
        const val SERVICE = "urn:panasonic-com:service:p00NetworkControl:1"
    }
}
