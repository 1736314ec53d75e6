package app.base.core

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/** The phone's network side: which local addresses other devices can reach it at. */
@Suppress("UNUSED_PARAMETER")
class MjpegConnection(context: Context) {
    /**
     * The IPv4 addresses of the interfaces that are up; loopback only when [onlyAddress] names
     * it. With [onlyAddress] set, just that address.
     */
    fun netInterfaces(onlyAddress: String?): List<MjpegNetInterface> {
        val result = ArrayList<MjpegNetInterface>()
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return result
        for (netInterface in interfaces.toList()) {
            if (!netInterface.isUp) continue
            for (address in netInterface.inetAddresses.toList()) {
                if (address !is Inet4Address) continue
                if (onlyAddress != null) {
                    if (address.hostAddress == onlyAddress) result.add(MjpegNetInterface(netInterface.name, address))
                } else if (!address.isLoopbackAddress) {
                    result.add(MjpegNetInterface(netInterface.name, address))
                }
            }
        }
        return result
    }
}
