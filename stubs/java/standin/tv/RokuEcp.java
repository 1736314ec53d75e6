// Stand-in for a Roku TV's External Control Protocol (no Roku can be had here): routes on the
// stand-in TV's HTTP server for keypress, launch and the active-app / apps queries. Keys pressed go
// to tv.keys, launched channels to tv.input. A channel is installed as on a Roku: on the store page
// of storeChannel (which the user opens by hand), a Select once the four-digit PIN is typed.
// Point the app at it with -Dcast68.roku.port=<httpPort>.
package standin.tv;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RokuEcp {
    /** The channel whose store page the TV shows. */
    public static volatile String storeChannel;
    public static final Set<String> installed = ConcurrentHashMap.newKeySet();

    private RokuEcp() {
    }

    /** Adds the ECP routes; the channel id is the one query/active-app reports after a launch. */
    public static void install(StandInTv tv) {
        storeChannel = null;
        installed.clear();
        tv.route("POST", "/keypress/*", r -> {
            String key = URLDecoder.decode(r.path.substring("/keypress/".length()), StandardCharsets.UTF_8);
            tv.keys.add(key);
            if ("Select".equals(key) && storeChannel != null && tv.texts.size() >= 4) installed.add(storeChannel);
            return StandInTv.Reply.ok("");
        });
        tv.route("POST", "/launch/*", r -> {
            tv.input = r.path.substring("/launch/".length());
            return StandInTv.Reply.ok("");
        });
        tv.route("GET", "/query/active-app", r -> new StandInTv.Reply(200, "<?xml version=\"1.0\"?><active-app>"
                + (tv.input == null ? "<app>Roku</app>" : "<app id=\"" + tv.input + "\">channel</app>") + "</active-app>",
                "text/xml"));
        tv.route("GET", "/query/apps", r -> {
            StringBuilder apps = new StringBuilder("<?xml version=\"1.0\"?><apps>");
            for (String id : installed) apps.append("<app id=\"").append(id).append("\">channel</app>");
            if (tv.input != null && !installed.contains(tv.input)) apps.append("<app id=\"").append(tv.input).append("\">channel</app>");
            return new StandInTv.Reply(200, apps.append("</apps>").toString(), "text/xml");
        });
    }
}
