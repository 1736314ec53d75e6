package app.media;

/**
 * The sites the web browser knows (its quick links and the history icons): getLinkType tells which
 * one an address belongs to, by its host.
 */
public final class LinkTypeUtils {
    /** Home page of each known site, in type order. */
    public static final String[] SITES = {
            "https://www.google.com",
            "https://m.youtube.com",
            "https://m.facebook.com",
            "https://www.instagram.com",
            "https://x.com",
            "https://vimeo.com",
            "https://www.dailymotion.com",
            "https://www.tiktok.com",
            "https://www.imdb.com",
            "https://www.twitch.tv",
            "https://www.reddit.com",
    };
    /** Type of any other address. */
    public static final int TYPE_OTHER = SITES.length;

    private static final String[][] HOSTS = {
            {"google."},
            {"youtube.com", "youtu.be"},
            {"facebook.com", "fb.watch"},
            {"instagram.com"},
            {"twitter.com", "x.com"},
            {"vimeo.com"},
            {"dailymotion.com"},
            {"tiktok.com"},
            {"imdb.com"},
            {"twitch.tv"},
            {"reddit.com"},
    };

    private LinkTypeUtils() {
    }

    /** 0 to SITES.length - 1 for a known site, TYPE_OTHER otherwise. url is expected in lower case. */
    public static int getLinkType(String url) {
        String host = android.net.Uri.parse(url).getHost();
        if (host == null) return TYPE_OTHER;
        for (int type = 0; type < HOSTS.length; type++) {
            for (String known : HOSTS[type]) {
                if (host.equals(known) || host.endsWith("." + known) || (known.endsWith(".") && host.contains(known))) {
                    return type;
                }
            }
        }
        return TYPE_OTHER;
    }
}
