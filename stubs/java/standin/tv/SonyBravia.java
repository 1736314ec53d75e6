// Stand-in for a Sony Bravia TV's remote API (no Sony TV can be had here): IRCC keys (SOAP
// X_SendIRCC to /sony/IRCC) go to tv.keys as their IRCC code, text (setTextForm to
// /sony/appControl) to tv.texts; the pre-shared key the app sends is not checked.
// Point the app at it with -Dcast68.sony.port=<httpPort>.
package standin.tv;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SonyBravia {
    private SonyBravia() {
    }

    public static void install(StandInTv tv) {
        Pattern code = Pattern.compile("<IRCCCode>([^<]*)</IRCCCode>");
        Pattern text = Pattern.compile("\"params\"\\s*:\\s*\\[\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
        tv.route("POST", "/sony/IRCC", r -> {
            Matcher m = code.matcher(r.body);
            if (!m.find()) return new StandInTv.Reply(500, "no IRCC code", "text/plain");
            tv.keys.add(m.group(1));
            return new StandInTv.Reply(200, "<?xml version=\"1.0\"?><s:Envelope/>", "text/xml");
        });
        tv.route("POST", "/sony/appControl", r -> {
            Matcher m = text.matcher(r.body);
            if (!r.body.contains("setTextForm") || !m.find()) return new StandInTv.Reply(400, "{}", "application/json");
            tv.texts.add(m.group(1));
            return new StandInTv.Reply(200, "{\"result\":[],\"id\":601}", "application/json");
        });
    }
}
