/*
 * Turns one remote action into a Roku ECP request to the TV whose address DeviceUrls holds for the
 * context, and runs it through RokuTask. The constructor only stores its three inputs. call() runs
 * send and keeps just the error from RokuTask's result, so whoever runs the Callable, on whatever
 * thread, sees only that.
 */
package app.media;

import android.content.Context;

import app.media.common.DeviceUrls;
import app.media.common.KeypressRequest;
import app.media.common.LaunchRequest;
import app.media.common.RokuRequestType;
import app.media.common.RokuTask;

import java.util.concurrent.Callable;

/** Sends one Roku remote request (ECP) to the connected TV when called; the caller picks the thread. */
public class KeySendTask implements Callable<KeySendTask.Result> {
    public static class Result {
        private final Exception error;

        public Result(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Context context;
    private final PipelineInfo pipeline;
    private final ActionType type;

    public KeySendTask(Context context, PipelineInfo pipeline, ActionType type) {
        this.context = context;
        this.pipeline = pipeline;
        this.type = type;
    }

    @Override
    public Result call() {
        return new Result(send(context, pipeline, type).getError());
    }

    static RokuTask.Result send(Context context, PipelineInfo pipeline, ActionType type) {
        // The pipeline's request must be a RemoteRequest, or the cast throws ClassCastException;
        // its command goes unchanged into the request sent.
        RemoteRequest request = (RemoteRequest) pipeline.request;
        String device = DeviceUrls.getDeviceURL(context);
        // Only launch builds a launch request; every other ActionType is sent as a key press.
        if (type == ActionType.launch) {
            return RokuTask.run(new LaunchRequest(device, request.command), RokuRequestType.launch);
        }
        return RokuTask.run(new KeypressRequest(device, request.command), RokuRequestType.keypress);
    }
}
