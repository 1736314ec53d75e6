/*
 * Provides a shared Ktor route selector that decides whether the request path ends in a trailing
 * slash at the given segment index. It reports the result as a transparent, constant,
 * constant-path or failed-path evaluation. It holds no state, so the single INSTANCE can serve
 * every route, and it prints as "<slash>".
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.server.routing.RouteSelector;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;

public final class SlashSegmentMatcher extends RouteSelector {
    public static final SlashSegmentMatcher INSTANCE = new SlashSegmentMatcher();

    /**
     * The checks run in order: the call's ignore-trailing-slash flag, then empty segments, then
     * index against CollectionsKt.getLastIndex(segments). Only an index equal to that value, with an empty element,
     * reaches the hasTrailingSlash choice.
     */
    @Override
    public RouteSelectorEvaluation evaluate(RoutingResolveContext context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (IgnoreTrailingSlashPluginKt.getIgnoreTrailingSlash(context.getCall())) {
            return RouteSelectorEvaluation.Companion.getTransparent();
        }
        if (context.getSegments().isEmpty()) {
            return RouteSelectorEvaluation.Companion.getConstant();
        }
        if (index < CollectionsKt.getLastIndex(context.getSegments())) {
            return RouteSelectorEvaluation.Companion.getTransparent();
        }
        if (index > CollectionsKt.getLastIndex(context.getSegments())) {
            return RouteSelectorEvaluation.Companion.getFailedPath();
        }
        // A non-empty last segment, e.g. ["a"] at index 0, is not a slash, so the selector steps
        // aside as transparent instead of failing.
        if (((CharSequence) context.getSegments().get(index)).length() > 0) {
            return RouteSelectorEvaluation.Companion.getTransparent();
        }
        // For segments ["a", ""] at index 1, ConstantPath results when the request had a trailing
        // slash, and FailedPath otherwise.
        return context.getHasTrailingSlash() ? RouteSelectorEvaluation.Companion.getConstantPath() : RouteSelectorEvaluation.Companion.getFailedPath();
    }

    @Override
    public String toString() {
        return "<slash>";
    }
}
