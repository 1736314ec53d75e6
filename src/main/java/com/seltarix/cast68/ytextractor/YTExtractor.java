/*
 * Turns a video id into a StreamingData of direct stream addresses, and gives the browser screen
 * its id parsing. extractYoutube fetches the watch page with get, finds the marker, cuts out the
 * object with jsonObjectAt and maps its formats. extractVimeo fetches the config and maps its
 * progressive files. bestUrl then picks one address from either result. Instances hold no state,
 * and every failure reaches the caller as an ExtractorException.
 */
package com.seltarix.cast68.ytextractor;

import android.net.Uri;

import com.seltarix.cast68.ytextractor.model.StreamingData;
import com.seltarix.cast68.ytextractor.model.YTMedia;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the playable streams of a YouTube or Vimeo video. YouTube: the watch page
 * (base/watch?v=ID) carries the player's answer as "ytInitialPlayerResponse = {...};", whose
 * streamingData lists the formats; those with a direct "url" are kept (ciphered ones are not
 * playable without the site's script). Vimeo: the player's config (player/video/ID/config) lists
 * progressive MP4 files and an HLS address. The bases are settings: the system properties
 * cast68.youtube.url (default https://m.youtube.com) and cast68.vimeo.player (default
 * https://player.vimeo.com). Runs network requests, so call it off the main thread.
 */
public class YTExtractor {
    public static final String YOUTUBE_PROPERTY = "cast68.youtube.url";
    public static final String VIMEO_PLAYER_PROPERTY = "cast68.vimeo.player";
    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/|/embed/)([A-Za-z0-9_-]{11})");
    /**
     * Digits after "vimeo.com/", or after "vimeo.com/video/". This matches
     * player.vimeo.com/video/123 as "123" but not a channel page.
     */
    private static final Pattern VIMEO_ID = Pattern.compile("vimeo\\.com/(?:video/)?(\\d+)");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public static String youtubeBase() {
        return System.getProperty(YOUTUBE_PROPERTY, "https://m.youtube.com");
    }

    /** The YouTube video id in a watch, short, embed or youtu.be address, or null. */
    public static String youtubeId(String url) {
        if (url == null) return null;
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The Vimeo video id in a vimeo.com address, or null. */
    public static String vimeoId(String url) {
        if (url == null) return null;
        Matcher matcher = VIMEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public StreamingData extractYoutube(String videoId) throws ExtractorException {
        String page = get(youtubeBase() + "/watch?v=" + Uri.encode(videoId));
        // A missing marker keeps start at -1, and so does a marker with no '{' after it; both lead
        // to the exception below.
        int start = page.indexOf("ytInitialPlayerResponse");
        start = start < 0 ? -1 : page.indexOf('{', start);
        if (start < 0) throw new ExtractorException("No player response on the watch page");
        try {
            JSONObject player = new JSONObject(jsonObjectAt(page, start));
            JSONObject streaming = player.optJSONObject("streamingData");
            if (streaming == null) {
                JSONObject status = player.optJSONObject("playabilityStatus");
                // The player's own playabilityStatus reason is passed on when it gives one.
                throw new ExtractorException(status == null ? "No streams" : status.optString("reason", "No streams"));
            }
            StreamingData data = new StreamingData();
            // optLong gives 0 when the field is absent.
            data.setExpiresInSeconds(streaming.optLong("expiresInSeconds"));
            data.setHlsManifestUrl(streaming.optString("hlsManifestUrl", null));
            data.setFormats(formats(streaming.optJSONArray("formats")));
            data.setAdaptiveFormats(formats(streaming.optJSONArray("adaptiveFormats")));
            return data;
        } catch (ExtractorException e) {
            // Rethrown as it is, so the exception's own message is not wrapped as "Unreadable".
            throw e;
        } catch (Exception e) {
            throw new ExtractorException("Unreadable player response: " + e.getMessage());
        }
    }

    public StreamingData extractVimeo(String videoId) throws ExtractorException {
        String config = get(System.getProperty(VIMEO_PLAYER_PROPERTY, "https://player.vimeo.com") + "/video/" + videoId + "/config");
        try {
            // A config without request.files throws here and ends up as "Unreadable player
            // config".
            JSONObject files = new JSONObject(config).getJSONObject("request").getJSONObject("files");
            List<YTMedia> list = new ArrayList<>();
            JSONArray progressive = files.optJSONArray("progressive");
            for (int i = 0; progressive != null && i < progressive.length(); i++) {
                JSONObject file = progressive.getJSONObject(i);
                // Vimeo gives no itag, so 0 is stored. A file without "url" makes getString throw,
                // which fails the whole extraction.
                list.add(new YTMedia(0, file.optString("mime", "video/mp4"), file.optString("quality"),
                        file.optInt("width"), file.optInt("height"), file.getString("url")));
            }
            StreamingData data = new StreamingData();
            data.setFormats(list.toArray(new YTMedia[0]));
            data.setAdaptiveFormats(new YTMedia[0]);
            JSONObject hls = files.optJSONObject("hls");
            // The HLS address is taken from the cdns entry named by default_cdn; if that entry is
            // missing, no HLS address is set.
            if (hls != null && hls.optJSONObject("cdns") != null) {
                JSONObject cdn = hls.getJSONObject("cdns").optJSONObject(hls.optString("default_cdn"));
                if (cdn != null) data.setHlsManifestUrl(cdn.optString("url", null));
            }
            return data;
        } catch (Exception e) {
            throw new ExtractorException("Unreadable player config: " + e.getMessage());
        }
    }

    /** The address to cast: the tallest MP4 stream that carries sound and picture, else the HLS one. */
    public static String bestUrl(StreamingData data) {
        // Only MP4 formats with a URL count, and a strict > keeps the first of equal heights. For
        // example, 360 and 720 MP4 give the 720 one; with only WebM formats the HLS address is
        // returned, which may be null.
        YTMedia best = null;
        if (data.getFormats() != null) {
            for (YTMedia media : data.getFormats()) {
                if (media.getUrl() == null || media.getMimeType() == null || !media.getMimeType().startsWith("video/mp4")) continue;
                if (best == null || media.getHeight() > best.getHeight()) best = media;
            }
        }
        return best != null ? best.getUrl() : data.getHlsManifestUrl();
    }

    private static YTMedia[] formats(JSONArray array) {
        List<YTMedia> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject format = array.optJSONObject(i);
            // Formats without a direct "url" are skipped, and a null array gives an empty result.
            if (format == null || !format.has("url")) continue;
            list.add(new YTMedia(format.optInt("itag"), format.optString("mimeType"), format.optString("qualityLabel"),
                    format.optInt("width"), format.optInt("height"), format.optString("url")));
        }
        return list.toArray(new YTMedia[0]);
    }

    /** The JSON object that opens at index start, by brace matching outside strings. */
    private static String jsonObjectAt(String text, int start) throws ExtractorException {
        // Counts braces only outside strings, and a backslash inside a string skips the next
        // character. In {"a":"}\"{"} the brace and the escaped quote in the string are ignored,
        // and the object ends at the last brace.
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return text.substring(start, i + 1);
            }
        }
        // The text ran out before depth returned to zero.
        throw new ExtractorException("Player response is cut off");
    }

    private static String get(String url) throws ExtractorException {
        // Sends a mobile browser User-Agent with every request. A non-2xx status or a missing body
        // becomes an ExtractorException carrying the code, and other errors are wrapped with their
        // toString.
        Request request = new Request.Builder().url(url)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
                .build();
        // Try-with-resources closes the response whether the body is read or an exception is
        // thrown.
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new ExtractorException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        } catch (ExtractorException e) {
            throw e;
        } catch (Exception e) {
            throw new ExtractorException(e.toString());
        }
    }
}
