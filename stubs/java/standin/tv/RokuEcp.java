// Stand-in for a Roku TV's External Control Protocol (no Roku can be had here): routes on the
// stand-in TV's HTTP server for keypress, launch and the active-app / apps queries. Keys pressed go
// to tv.keys, launched channels to tv.input. Point the app at it with -Dcast68.roku.port=<httpPort>.
package standin.tv;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class RokuEcp {
    private RokuEcp() {
    }

    /** Adds the ECP routes; the channel id is the one query/active-app reports after a launch. */
    public static void install(StandInTv tv) {
        tv.route("POST", "/keypress/*", r -> {
            tv.keys.add(URLDecoder.decode(r.path.substring("/keypress/".length()), StandardCharsets.UTF_8));
            return StandInTv.Reply.ok("");
        });
        tv.route("POST", "/launch/*", r -> {
            tv.input = r.path.substring("/launch/".length());
            return StandInTv.Reply.ok("");
        });
        tv.route("GET", "/query/active-app", r -> new StandInTv.Reply(200, "<?xml version=\"1.0\"?><active-app>"
                + (tv.input == null ? "<app>Roku</app>" : "<app id=\"" + tv.input + "\">channel</app>") + "</active-app>",
                "text/xml"));
        tv.route("GET", "/query/apps", r -> new StandInTv.Reply(200, "<?xml version=\"1.0\"?><apps>"
                + (tv.input == null ? "" : "<app id=\"" + tv.input + "\">channel</app>") + "</apps>", "text/xml"));
    }
}
