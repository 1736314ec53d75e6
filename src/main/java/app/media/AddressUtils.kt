package app.media

import java.net.Inet6Address
import java.net.InetAddress

object AddressUtils {
    /** The address as a URL host: IPv6 in brackets, without a zone. */
    fun toHostString(address: InetAddress): String =
        if (address is Inet6Address) "[" + address.hostAddress!!.substringBefore('%') + "]" else address.hostAddress!!
}
