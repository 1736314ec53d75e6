/*
 * Captures twelve arguments at construction and, when run, passes them unchanged and in the same
 * order to the static method b of q4$a. The task does nothing else and keeps no state beyond these
 * final fields.
 */
package app.media;

import com.ironsource.q4$a;

import java.util.List;

import org.json.JSONObject;

/**
 * Forwards the captured arguments to {@code q4$a.b} when run.
 */
public final class LaunchTask implements Runnable {
    public final com.ironsource.q4 owner;
    public final com.ironsource.y unit;
    public final com.ironsource.cr settings;
    public final List entries;
    public final String label;
    public final com.ironsource.n4 info;
    public final JSONObject json;
    public final JSONObject extraJson;
    public final int value;
    public final long time;
    public final int extraValue;
    public final String extraLabel;
    /**
     * Stores each argument as given, with no null checks or copies, so the list and both JSON
     * objects stay shared with the caller, and later changes to them are seen when run executes.
     */
    public LaunchTask(com.ironsource.q4 owner, com.ironsource.y unit, com.ironsource.cr settings, List entries, String label, com.ironsource.n4 info, JSONObject json, JSONObject extraJson,
            int value, long time, int extraValue, String extraLabel) {
        super();
        this.owner = owner;
        this.unit = unit;
        this.settings = settings;
        this.entries = entries;
        this.label = label;
        this.info = info;
        this.json = json;
        this.extraJson = extraJson;
        this.value = value;
        this.time = time;
        this.extraValue = extraValue;
        this.extraLabel = extraLabel;
    }
    @Override
    public final void run() {

        // The order must match the parameters of q4$a.b exactly, because there are two
        // JSONObjects, two ints and two Strings, and swapping two of the same type would still
        // compile.
        q4$a.b(
                this.owner,
                this.unit,
                this.settings,
                this.entries,
                this.label,
                this.info,
                this.json,
                this.extraJson,
                this.value,
                this.time,
                this.extraValue,
                this.extraLabel
        );
    }
}
