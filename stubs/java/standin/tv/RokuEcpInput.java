// Stand-in for a Roku TV's External Control Protocol `input` request (no Roku can be had here),
// which casting uses to hand a URL to the TV's media channel: POST /input/<channel>?... with the
// address in `u` (t=v video, t=a audio, t=p photo) or in `uri` (typecast=video|image). The URL
// goes to tv.playingUrl, or to tv.shownImageUrl for photos; the channel to tv.input. Installed
// next to RokuEcp's routes; point the app at it with -Dcast68.roku.port=<httpPort>.
package standin.tv;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RokuEcpInput {
    /** The query of the last input request, decoded. */
    public static volatile Map<String, String> lastQuery;

    private RokuEcpInput() {
    }

    public static void install(StandInTv tv) {
        tv.route("POST", "/input/*", r -> {
            Map<String, String> query = query(r.query);
            lastQuery = query;
            tv.input = r.path.substring("/input/".length());
            String url = query.containsKey("u") ? query.get("u") : query.get("uri");
            if ("p".equals(query.get("t")) || "image".equals(query.get("typecast"))) {
                tv.shownImageUrl = url;
            } else {
                tv.playingUrl = url;
                tv.mediaTitle = query.containsKey("songname") ? query.get("songname") : query.get("title");
                tv.playState = "Playing";
            }
            return StandInTv.Reply.ok("");
        });
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
