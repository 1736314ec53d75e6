/*
 * On each subscription it queries the TV, pulls each app's id and display name out of the XML
 * reply with a regular expression, and emits one list before completing, without calling onError
 * itself.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media.common.DeviceUrls;
import app.media.common.QueryActiveAppRequest;
import app.media.common.RokuRequestType;
import app.media.common.RokuTask;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Asks the connected Roku for its installed channels (ECP query/apps) and emits them as a list of
 * RokuChannel; an empty list when the TV can't be reached.
 */
public final class ChannelListLoader implements ObservableOnSubscribe<Object> {
    /**
     * Group 1 is the id and group 2 the text between the tags. The id must be the first attribute,
     * and the name is taken raw, so XML entities such as &amp; stay undecoded.
     */
    private static final Pattern APP = Pattern.compile("<app\\s+id=\"([^\"]*)\"[^>]*>([^<]*)</app>");
    private final Context context;

    public ChannelListLoader(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        QueryActiveAppRequest request = new QueryActiveAppRequest(DeviceUrls.getDeviceURL(context), null);
        RokuTask.Result result = RokuTask.run(request, RokuRequestType.query_apps);
        List<RokuChannel> channels = new ArrayList<>();
        // An error result or a missing body leaves the list empty, so subscribers get an empty
        // list instead of an error.
        if (result.error == null && result.body != null) {
            Matcher m = APP.matcher(result.body);
            while (m.find()) {
                channels.add(new RokuChannel(m.group(1), m.group(2)));
            }
        }
        // There is exactly one emission per subscription, followed by completion.
        emitter.onNext(channels);
        emitter.onComplete();
    }
}
