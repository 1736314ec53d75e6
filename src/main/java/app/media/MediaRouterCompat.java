/*
 * Adapts platform MediaRouter callbacks and route queries for presentation displays.
 * createCallback wraps a RouteCallback in a CallbackWrapper, whose presentation-display handler
 * forwards the changed route to onRoutePresentationChanged. DisplayHelper's static methods read a
 * route's presentation display and enabled state directly.
 */
package app.media;

import android.media.MediaRouter;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MediaRouterCompat {

    public interface RouteCallback extends MediaRouterBase.Callback {
        void onRoutePresentationChanged(MediaRouter.RouteInfo route);
    }

    public static MediaRouter.Callback createCallback(RouteCallback callback) {
        return new CallbackWrapper(callback);
    }

    public static class CallbackWrapper extends MediaRouterBase.CallbackProxy {
        public CallbackWrapper(RouteCallback callback) {
            super(callback);
        }

        /**
         * Drops the router argument and passes only the route to the wrapped RouteCallback.
         */
        @Override
        public void onRoutePresentationDisplayChanged(MediaRouter router,
                                                      MediaRouter.RouteInfo route) {
            ((RouteCallback) mCallback).onRoutePresentationChanged(route);
        }
    }

    public abstract static class DisplayHelper {

        @Nullable
        public static Display getPresentationDisplay(
                @NonNull MediaRouter.RouteInfo route) {
            // Callers must handle null here, both when the platform reports no display and from
            // the fallback below.
            try {
                return route.getPresentationDisplay();
            } catch (NoSuchMethodError e) {
                // The platform method is missing; report no display.
                return null;
            }
        }

        public static boolean isRouteEnabled(
                @NonNull MediaRouter.RouteInfo route) {
            return route.isEnabled();
        }
    }
}
