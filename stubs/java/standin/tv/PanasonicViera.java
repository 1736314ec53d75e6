// Stand-in for a Panasonic Viera TV's network remote (no such TV can be had here): SOAP X_SendKey
// to /nrc/control_0 puts the key event (NRC_POWER-ONOFF...) in tv.keys; /dms/ddd.xml answers the
// connection check. Point the app at it with -Dcast68.panasonic.port=<httpPort>.
package standin.tv;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PanasonicViera {
    private PanasonicViera() {
    }

    public static void install(StandInTv tv) {
        Pattern key = Pattern.compile("<X_KeyEvent>([^<]*)</X_KeyEvent>");
        tv.route("POST", "/nrc/control_0", r -> {
            Matcher m = key.matcher(r.body);
            if (!m.find()) return new StandInTv.Reply(500, "<s:Fault/>", "text/xml");
            tv.keys.add(m.group(1));
            return new StandInTv.Reply(200, "<?xml version=\"1.0\"?><s:Envelope><s:Body><u:X_SendKeyResponse/>"
                    + "</s:Body></s:Envelope>", "text/xml");
        });
        tv.route("GET", "/dms/ddd.xml", r -> new StandInTv.Reply(200, "<?xml version=\"1.0\"?><root><device>"
                + "<friendlyName>" + tv.friendlyName + "</friendlyName></device></root>", "text/xml"));
    }
}
