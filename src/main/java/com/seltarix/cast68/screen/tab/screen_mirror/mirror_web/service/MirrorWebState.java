/*
 * Models the states a mirror web service reports as immutable value objects: overall service
 * status (streaming, busy, waiting for cast permission, network interfaces, error), a client list,
 * a traffic history list, and a shared idle singleton. Each subclass that carries data defines
 * equals and hashCode over all of its fields, so two states built from equal values compare equal.
 * Every subclass is built through the base class's marker constructor, which only delegates to the
 * no-argument one.
 */
package com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service;

import app.base.core.MjpegNetInterface;
import app.media.AppError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MirrorWebState {

    /**
     * Snapshot of service status; all fields are final, so any change in a flag or list means
     * building a new instance.
     */
    public static final class ServiceState extends MirrorWebState {
        public final boolean isStreaming;
        public final boolean isBusy;
        public final boolean waitingForCastPermission;
        public final List<MjpegNetInterface> netInterfaces;
        public final AppError appError;

        public ServiceState(boolean isStreaming, boolean isBusy, boolean waitingForCastPermission, List<MjpegNetInterface> netInterfaces, AppError appError) {
            super(null);
            this.isStreaming = isStreaming;
            this.isBusy = isBusy;
            this.waitingForCastPermission = waitingForCastPermission;
            this.netInterfaces = netInterfaces;
            this.appError = appError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceState)) {
                return false;
            }
            ServiceState serviceState = (ServiceState) obj;
            // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as
            // equal and otherwise calls equals, so the lists compare element by element.
            if (this.isStreaming != serviceState.isStreaming || this.isBusy != serviceState.isBusy || this.waitingForCastPermission != serviceState.waitingForCastPermission || !Intrinsics.areEqual(this.netInterfaces, serviceState.netInterfaces)) {
                return false;
            }
            if (Intrinsics.areEqual(this.appError, serviceState.appError)) {
                return true;
            }
            return false;
        }

        public final AppError getAppError() {
            return this.appError;
        }

        public final List<MjpegNetInterface> getNetInterfaces() {
            return this.netInterfaces;
        }

        public final boolean getWaitingForCastPermission() {
            return this.waitingForCastPermission;
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier scheme with booleans as 1 or 0: for streaming true, busy
            // false and waiting true the flag part is (1*31+0)*31+1 = 962, then 962*31 plus the
            // list hash, and that times 31 plus the error hash. A null appError adds 0, but
            // netInterfaces is dereferenced directly, so it must be non-null here.
            return ((((((((this.isStreaming ? 1 : 0) * 31) + (this.isBusy ? 1 : 0)) * 31) + (this.waitingForCastPermission ? 1 : 0)) * 31) + this.netInterfaces.hashCode()) * 31) + (this.appError == null ? 0 : this.appError.hashCode());
        }

        public final boolean isStreaming() {
            return this.isStreaming;
        }

        @Override
        public String toString() {
            return "ServiceState(isStreaming=" + this.isStreaming + ", isBusy=" + this.isBusy + ", waitingForCastPermission=" + this.waitingForCastPermission + ", netInterfaces=" + this.netInterfaces + ", appError=" + this.appError + ")";
        }
    }

    public MirrorWebState() {
    }

    /**
     * Each subclass calls this with null; the marker argument is ignored and only the no-argument
     * constructor runs.
     */
    public MirrorWebState(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @Override
    public String toString() {
        // Returns the runtime simple class name, so Idle, which does not override toString, prints
        // as Idle.
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    public static final class Clients extends MirrorWebState {

        public final List clients;

        public Clients(List clients) {
            super(null);
            this.clients = clients;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Clients)) {
                return false;
            }
            Clients clients = (Clients) obj;
            if (!Intrinsics.areEqual(this.clients, clients.clients)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // clients must be non-null here, since its hashCode is called directly.
            return this.clients.hashCode();
        }

        @Override
        public String toString() {
            return "Clients(clients=" + this.clients + ")";
        }
    }

    public static final class TrafficHistory extends MirrorWebState {

        public final List trafficHistory;

        public TrafficHistory(List trafficHistory) {
            super(null);
            this.trafficHistory = trafficHistory;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrafficHistory)) {
                return false;
            }
            TrafficHistory trafficHistory = (TrafficHistory) obj;
            if (!Intrinsics.areEqual(this.trafficHistory, trafficHistory.trafficHistory)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.trafficHistory.hashCode();
        }

        @Override
        public String toString() {
            // Unlike the other states, prints only the class name and not the list contents.
            return TrafficHistory.class.getSimpleName();
        }
    }

    public static final class Idle extends MirrorWebState {
        /**
         * Shared idle instance; Idle has no fields and keeps Object's identity equals, so an
         * equality check only succeeds against this same object.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
