/*
 * Opens and caches a Thrift client for one service on a remote or local device. It gets a
 * transport from the transport manager, opens it and wraps its protocol with the given client
 * factory. connect runs a metric-wrapping doConnect, which loops over doConnectOnce. A
 * RetryableException, built from a peer response code, retries on the same transport, while a
 * recoverable WPTException adds the current channel to an excluded set so the manager picks
 * another transport. Failed attempts close the transport and clear the client; a successful client
 * stays cached until close, and the connect, close and getter methods lock on the instance.
 */
package com.zalsalia.whisperlink.util;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import com.zalsalia.whisperlink.exception.RetryableException;
import com.zalsalia.whisperlink.exception.WPTException;
import com.zalsalia.whisperlink.platform.PlatformManager;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.transport.SecureTransportFeature;
import com.zalsalia.whisperlink.transport.TTransportManager;
import com.zalsalia.whisperlink.transport.TWhisperLinkTransport;
import com.zalsalia.whisperlink.transport.TWpObjectCacheTransport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Connection<N, T extends TServiceClient> {
    /**
     * Substrings searched in an exception message by isDeviceUnreachable; the first match marks
     * the device unreachable and names the metric, e.g. a message containing ECONNREFUSED yields
     * CLIENT_WPTE_ERROR_CODE_ECONNREFUSED_<sid>_<channel>.
     */
    public static final String[] DEVICE_UNREACHABLE_ERROR_CODES = new String[]{"ETIMEDOUT", "EHOSTUNREACH", "ECONNREFUSED"};
    /**
     * Communication id of the transport last chosen by getTransport; used in metric names and
     * added to the excluded set on failover, so it stays null until a transport lookup succeeds.
     */
    public String channel;
    /**
     * Cached client; while non-null, doConnect returns it without reconnecting, and close resets
     * it to null.
     */
    public N client;
    /**
     * Second client built on the WhisperLink transport's associated protocol, or null when the
     * transport has none; close does not clear it.
     */
    public N dataChannelClient;
    /**
     * Target device, or null when the target is the local device (initialize maps local devices to
     * null), which the local/remote checks rely on.
     */
    public Device device;
    public TServiceClientFactory<T> factory;
    public Log.LogHandler.MetricEventHolder metricEventHolder;
    /**
     * Protocol for the current connect; replaced by the next supported one when the peer answers
     * 501.
     */
    public String protocol;
    public Description service;
    /**
     * Metric key: the app id for callback services, otherwise the service id.
     */
    public String serviceIdForMetrics;
    public TTransport transport;
    /**
     * Gates every metric call in this class; every constructor sets it to true.
     */
    public boolean logMetric;

    public interface ConnectCompleteHandler<N> {
        void connectSuccess(N n) throws TException;
    }

    /**
     * Arguments handed to the transport manager for one lookup: device (null for local), service,
     * an optional caller-chosen channel and options.
     */
    public static final class ConnectionParams {
        public final String channel;
        public ConnectionOptions options;
        public final Device device;
        public final Description service;

        public ConnectionParams(Device device, Description service, String channel, ConnectionOptions options) {
            this.device = device;
            this.service = service;
            this.channel = channel;
            this.options = options;
        }

        public String getChannel() {
            return this.channel;
        }

        public Device getDevice() {
            return this.device;
        }

        public ConnectionOptions getOptions() {
            return this.options;
        }

        public Description getService() {
            return this.service;
        }
    }

    /**
     * Runs the same checks as the four-argument constructor, so a null device is rejected here
     * too; the two-argument form is the one for the local device.
     */
    public Connection(Device device, Description service, TServiceClientFactory<T> factory) {
        this(device, service, factory, null);
        this.logMetric = true;
    }

    /**
     * Rejects null arguments in the order device, service, factory.
     */
    public Connection(Device device, Description service, TServiceClientFactory<T> factory, List<String> supportedProtocols) {
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        } else if (service == null) {
            throw new IllegalArgumentException("Input Description is null");
        } else if (factory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        } else {
            initialize(device, service, factory, supportedProtocols);
            this.logMetric = true;
        }
    }

    /**
     * Targets the local device: device stays null, which the local-connection checks treat as
     * local.
     */
    public Connection(Description service, TServiceClientFactory<T> factory) {
        if (service == null) {
            throw new IllegalArgumentException("Input Description is null");
        } else if (factory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        } else {
            initialize(null, service, factory, null);
            this.logMetric = true;
        }
    }

    /**
     * Returns a client over the transport's associated protocol, or null when the transport
     * exposes none.
     */
    private N createDataChannelClient(TWhisperLinkTransport transport) {
        TProtocol protocol = transport.getAssociatedTransportProtocol();
        if (protocol != null) {
            return (N) getFactory().getClient(protocol);
        }
        return null;
    }

    /**
     * Wraps the looping doConnect with metrics: one attempt counter, then a success counter keyed
     * by the final channel, or on failure one counter per excluded transport plus one for the last
     * channel, and a RECORD flush in finally either way. The exclusion set is created fresh here,
     * so each connect starts with every transport eligible.
     */
    private N doConnect(String channel, boolean retry, String protocol, int timeout, ConnectionOptions options) throws TException {
        N doConnect;
        synchronized (this) {
            Set<String> excludedTransports = new HashSet();
            try {
                if (this.logMetric) {
                    Log.metric(this.metricEventHolder, "CONNECTION_ATTEMPTS_" + this.serviceIdForMetrics, Log.LogHandler.Metrics.COUNTER, 1.0d);
                }
                doConnect = doConnect(channel, retry, protocol, timeout, options, excludedTransports);
                if (this.logMetric) {
                    Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_SUCCESS_", this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                }
            } catch (TException e) {
                if (this.logMetric) {
                    if (!excludedTransports.isEmpty()) {
                        for (String transport : excludedTransports) {
                            Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_FAILURE_", this.serviceIdForMetrics, transport}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                        }
                    }
                    Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_FAILURE_", this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                }
                throw e;
            } finally {
                if (this.logMetric) {
                    Log.metric(this.metricEventHolder, null, Log.LogHandler.Metrics.RECORD, 0.0d);
                }
            }
        }
        return doConnect;
    }

    /**
     * For an object-cache transport, takes the processor registered for its service as the client
     * instead of opening anything; when none is registered it logs and counts an error and leaves
     * client null, so doConnectOnce opens the transport and builds a client as for any other
     * transport. For other transports it returns the client field unchanged.
     */
    private N getClientFromObjectCachedTransport() {
        if (this.transport instanceof TWpObjectCacheTransport) {
            Log.debug("Connection", "Returning a cache transport for " + this.service.getSid());
            this.client = (N) TWpObjectCacheTransport.getProcessor(((TWpObjectCacheTransport) this.transport).getService());
            if (this.client == null) {
                Log.warning("Connection", "Unable to get client for TWpObjectCacheTransport: " + ((TWpObjectCacheTransport) this.transport).getService());
                if (this.logMetric) {
                    Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{Log.CLIENT_TWPOCTRANSPORT_ERROR, this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                }
            }
        }
        return this.client;
    }

    /**
     * Trims each comma-separated entry of the peer's header and returns the first that is
     * supported and differs from the current protocol; e.g. with current protocol p1 and header
     * "p1, p2", p1 is skipped and p2 returned if supported. Empty header or no candidate gives
     * null.
     */
    private String getNextSupportedProtocol(String protocols) {
        if (StringUtil.isEmpty(protocols)) {
            return null;
        }
        for (String protocol : protocols.split(",")) {
            String nextProtocol = protocol.trim();
            if (isProtocolSupported(nextProtocol) && !nextProtocol.equals(this.protocol)) {
                return nextProtocol;
            }
        }
        return null;
    }

    /**
     * Records the chosen communication id in channel before the transport is opened, so failure
     * metrics and failover see which transport failed.
     */
    private TTransport getTransport(ConnectionParams params, String protocol, int appLocalTimeoutMs, Set<String> excludedTransports) throws TTransportException {
        TTransportManager.TTransportExtended transportExtended = getTTransportManager().getTransportWithChannel(params.getDevice(), params.getService(), params.getChannel(), protocol, appLocalTimeoutMs, params.getOptions(), excludedTransports);
        this.channel = transportExtended.commID;
        return transportExtended.transport;
    }

    /**
     * A non-empty caller-chosen channel disables failover in doConnect.
     */
    private boolean hasPreDefinedExternalChannel(String externalChannel) {
        return !StringUtil.isEmpty(externalChannel);
    }

    /**
     * Resets client and transport and stores the target, with local devices stored as null.
     * serviceIdForMetrics needs a non-null service, which every constructor checks first.
     */
    private void initialize(Device device, Description service, TServiceClientFactory<T> factory, List<String> supportedProtocols) {
        this.client = null;
        this.transport = null;
        this.factory = factory;
        this.device = device == null || WhisperLinkUtil.isLocalDevice(device) ? null : device;
        this.service = service;
        if (!(supportedProtocols == null || supportedProtocols.isEmpty())) {
            List<String> unused = new ArrayList(supportedProtocols);
        }
        if (WhisperLinkUtil.isCallback(this.service)) {
            this.serviceIdForMetrics = PlatformManager.getPlatformManager().getAppId();
        } else {
            this.serviceIdForMetrics = this.service.getSid();
        }
        this.metricEventHolder = Log.createMetricEventHolder();
    }

    /**
     * Scans the message for each code in order and returns true at the first hit after logging and
     * counting it; a null message or no hit gives false.
     */
    private boolean isDeviceUnreachable(Exception ex) throws WPTException {
        String exMsg = ex.getMessage();
        if (exMsg != null) {
            for (String errorCode : DEVICE_UNREACHABLE_ERROR_CODES) {
                if (exMsg.contains(errorCode)) {
                    Log.warning("Connection", "Could not reach service." + this.service + "On device :" + WhisperLinkUtil.getFormattedDeviceUuid(this.device) + ". Error code :" + errorCode);
                    Log.debug("Connection", "Message :" + exMsg);
                    if (this.logMetric) {
                        Log.metric(this.metricEventHolder, String.format("%s%s_%s_%s", new Object[]{"CLIENT_WPTE_ERROR_CODE_", errorCode, this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Only a WPTException of type 1 counts, which includes the one doConnectOnce throws when the
     * manager returns no transport.
     */
    private boolean isRouteUnavailable(Exception ex) throws WPTException {
        if (!(ex instanceof WPTException) || ((WPTException) ex).getType() != 1) {
            return false;
        }
        Log.warning("Connection", "No route to service :" + this.service + ": on device :" + WhisperLinkUtil.getFormattedDeviceUuid(this.device));
        return true;
    }

    /**
     * Throws once retries are off or replayCounter reaches 2; since doConnect increments first,
     * counter 1 passes and counter 2 throws type -1 with the underlying exception, so a retryable
     * failure is retried once per transport.
     */
    private void throwIfNoMoreRetryAllowed(boolean retry, int replayCounter, RetryableException retryEx) throws WPTException {
        Log.debug("Connection", "Attempts per channel :" + replayCounter + ": channel :" + this.channel + ": should Retry :" + retry);
        if (!retry || replayCounter >= 2) {
            throw new WPTException(-1, retryEx.getUnderlyingException());
        }
    }

    /**
     * Only types 2 (device unreachable, from throwIfNetworkError) and 1012 (remote socket failure)
     * make doConnect exclude the channel and try another transport.
     */
    public boolean canRecoverOnDifferentTransport(WPTException e) {
        TTransportException te = e;
        return te.getType() == 2 || te.getType() == 1012;
    }

    /**
     * Drops the transport and clears the cached client, so the next connect builds a new one;
     * repeated calls find null fields and only log.
     */
    public void close() {
        synchronized (this) {
            Log.debug("Connection", "calling Connection.close for device() " + WhisperLinkUtil.getFormattedDeviceUuidAndRoutes(this.device));
            if (this.transport != null) {
                this.transport.close();
                this.transport = null;
            }
            this.client = null;
        }
    }

    /**
     * No caller channel, retries allowed, manager-chosen protocol, timeout 0 and no options.
     */
    public N connect() throws TException {
        return doConnect(null, true, null, 0, null);
    }

    public N connect(int appLocalTimeoutMs) throws TException {
        return doConnect(null, true, null, appLocalTimeoutMs, null);
    }

    /**
     * Returns the cached client if present, else loops over doConnectOnce until one succeeds or an
     * exception is rethrown. It adds to excludedTransports, which the private wrapper reads
     * afterwards for failure metrics.
     */
    public N doConnect(String channel, boolean retry, String protocol, int appLocalTimeoutMs, ConnectionOptions options, Set<String> excludedTransports) throws TException {
        N n;
        synchronized (this) {
            if (this.client != null) {
                n = this.client;
            } else {
                // Starts from the caller's protocol; a 501 response can replace it, and the next
                // attempt uses the new value.
                this.protocol = protocol;
                int replayCounter = 0;
                while (true) {
                    Log.debug("Connection", "Connection Attempt #:" + replayCounter + ": Excluded transports :" + excludedTransports);
                    try {
                        try {
                            this.client = doConnectOnce(channel, this.protocol, appLocalTimeoutMs, options, excludedTransports);
                            n = this.client;
                            break;
                        } catch (RetryableException ex) {
                            TTransportException retryException;
                            // Counts the wrapped WPTException type before deciding whether another
                            // attempt is allowed.
                            if (ex.getUnderlyingException() instanceof WPTException && this.logMetric) {
                                retryException = (WPTException) ex.getUnderlyingException();
                                Log.metric(this.metricEventHolder, String.format("%s%d_%s_%s", new Object[]{"CLIENT_WPTE_ERROR_CODE_", Integer.valueOf(retryException.getType()), this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                            }
                            replayCounter++;
                            // A WPTException thrown here skips the sibling catch clause and
                            // reaches the outer catch, which closes before rethrowing.
                            throwIfNoMoreRetryAllowed(retry, replayCounter, ex);
                        } catch (WPTException ex2) {
                            if (this.logMetric) {
                                // Socket timeouts are counted under code 1007 rather than the
                                // exception's own type.
                                if (isSocketTimeout(ex2)) {
                                    Log.metric(this.metricEventHolder, String.format("%s%d_%s_%s", new Object[]{"CLIENT_WPTE_ERROR_CODE_", Integer.valueOf(1007), this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                                } else {
                                    Log.metric(this.metricEventHolder, String.format("%s%d_%s_%s", new Object[]{"CLIENT_WPTE_ERROR_CODE_", Integer.valueOf(ex2.getType()), this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                                }
                            }
                            Log.warning("Connection", "Exception in connection. Exception code :" + ex2.getType() + "LogMetric :" + this.logMetric);
                            // Failover needs no caller-fixed channel, a recoverable type and a
                            // known channel; otherwise the error propagates after close.
                            if (hasPreDefinedExternalChannel(channel) || !canRecoverOnDifferentTransport(ex2) || this.channel == null) {
                                throw ex2;
                            }
                            Log.info("Connection", "Excluded transport :" + this.channel);
                            if (this.logMetric) {
                                Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_FAIL_OVER_", this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.COUNTER, 1.0d);
                            }
                            excludedTransports.add(this.channel);
                            // attempts are counted anew on the next transport
                            replayCounter = 0;
                        }
                    } catch (Throwable th) {
                        // Any exception leaving the loop, including those thrown from the catch
                        // clauses, closes the transport first.
                        close();
                        throw th;
                    }
                    // Reached only after a handled failure: closes the failed transport and clears
                    // client before the next attempt.
                    close();
                }
            }
        }
        return n;
    }

    /**
     * Makes one attempt and turns any failure into a typed exception: network conditions via
     * throwIfNetworkError, peer response codes via throwUsingResponseCode (RetryableException when
     * a retry may help), anything else into WPTException -1. On success both transport and client
     * fields are set.
     */
    public N doConnectOnce(String externalChannel, String protocol, int appLocalTimeoutMs, ConnectionOptions options, Set<String> excludedTransports) throws TException, RetryableException {
        N n;
        synchronized (this) {
            Log.debug("Connection", "doConnectOnce, device=" + WhisperLinkUtil.getFormattedDeviceUuidAndRoutes(this.device) + ", service=" + this.service + ", protocol=" + protocol + ", channel=" + externalChannel + "; excluded=" + excludedTransports);
            try {
                // getConnectionParams drops the options for callback services.
                this.transport = getTransport(getConnectionParams(externalChannel, options), protocol, appLocalTimeoutMs, excludedTransports);
                if (this.transport == null) {
                    // Caught below, where isRouteUnavailable turns it into WPTException(1) again.
                    throw new WPTException(1);
                }
                this.client = getClientFromObjectCachedTransport();
                if (this.client == null) {
                    if (this.logMetric) {
                        // Times opening and client creation; the catch removes the timer so a
                        // failed attempt leaves none running.
                        Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_SETUP_TIME_", this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.START_TIMER, 0.0d);
                    }
                    this.transport.open();
                    if (this.transport instanceof TWhisperLinkTransport) {
                        TWhisperLinkTransport wplTransport = (TWhisperLinkTransport) this.transport;
                        // WhisperLink transports supply their own client protocol and may carry a
                        // data-channel protocol; other transports get their default protocol.
                        this.client = (N) getFactory().getClient(wplTransport.getClientProtocol());
                        this.dataChannelClient = createDataChannelClient(wplTransport);
                    } else {
                        this.client = (N) getFactory().getClient(WhisperLinkUtil.getDefaultProtocol(this.transport));
                    }
                    if (this.logMetric) {
                        Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_SETUP_TIME_", this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.STOP_TIMER, 0.0d);
                    }
                }
            } catch (Exception e) {
                Log.debug("Connection", "Exception in connection:" + e.getMessage(), e);
                if (this.logMetric) {
                    Log.metric(this.metricEventHolder, String.format("%s%s_%s", new Object[]{"CONNECTION_SETUP_TIME_", this.serviceIdForMetrics, this.channel}), Log.LogHandler.Metrics.REMOVE_TIMER, 0.0d);
                }
                // Order matters: network classification first; if it returns normally, response
                // codes are tried, which throws only for a WhisperLink transport (a null transport
                // after a failed lookup skips it), then the generic error.
                throwIfNetworkError(e);
                throwUsingResponseCode(this.transport, protocol, e);
                throw new WPTException(-1, "Unknown error: " + e.getClass().toString() + ":" + e.getMessage());
            }
            // Reached without exception but with no client, e.g. when the factory returned null.
            if (this.client == null) {
                throw new WPTException(-1, "Connection client is null");
            }
            n = this.client;
        }
        return n;
    }

    public String getChannel() {
        String str;
        synchronized (this) {
            str = this.channel;
        }
        return str;
    }

    public N getClient() {
        N n;
        synchronized (this) {
            n = this.client;
        }
        return n;
    }

    /**
     * Callback services get null options whatever the caller passed.
     */
    public ConnectionParams getConnectionParams(String externalChannel, ConnectionOptions options) {
        ConnectionParams connectionParams;
        synchronized (this) {
            ConnectionOptions localOptions = options;
            if (WhisperLinkUtil.isCallback(this.service)) {
                localOptions = null;
            }
            connectionParams = new ConnectionParams(this.device, this.service, externalChannel, localOptions);
        }
        return connectionParams;
    }

    public TServiceClientFactory<T> getFactory() {
        TServiceClientFactory<T> clientFactory;
        synchronized (this) {
            clientFactory = this.factory;
        }
        return clientFactory;
    }

    /**
     * Returns -1 when the transport cannot report a code, logging why; callers treat -1 as no
     * response.
     */
    public int getResponseCode(TWhisperLinkTransport blTransport) {
        int response = -1;
        try {
            response = blTransport.getResponseCode();
            Log.debug("Connection", "Error code obtained from response :" + response);
        } catch (TTransportException ex) {
            Log.warning("Connection", "ErrorType: " + ex.getType() + " " + ex);
        }
        if (response == -1) {
            Log.error("Connection", "Could not get response code for connection failure to :" + this.service + ": on device :" + WhisperLinkUtil.getFormattedDeviceUuid(this.device));
        }
        return response;
    }

    public TTransportManager getTTransportManager() {
        return TTransportManager.getTransportManager();
    }

    /**
     * True only for a TTransportException whose message contains "Connection refused", on a
     * callback service, with a null or local device.
     */
    public boolean isCallbackUnreachableForLocalConnection(Exception e) {
        if (!(e instanceof TTransportException)) {
            return false;
        }
        String message = e.getMessage();
        if (!WhisperLinkUtil.isCallback(this.service) || ((this.device != null && !WhisperLinkUtil.isLocalDevice(this.device)) || message == null || !message.contains("Connection refused"))) {
            return false;
        }
        return true;
    }

    public boolean isProtocolSupported(String protocol) {
        return WhisperLinkUtil.isProtocolSupported(protocol);
    }

    /**
     * Decides whether a failed response code warrants another attempt, adjusting state first: 401
     * revokes auth tokens for a known device and retries, 501 switches protocol to the next one
     * offered in the peer's available-protocols header, 505 retries only if exchanging services
     * succeeds. Any other code, and 401 or 505 with a null device, means no retry.
     */
    public boolean isRetryNeededAndSleepIfBusy(TWhisperLinkTransport blTransport, String protocol, int responseCode) throws TTransportException {
        boolean z = true;
        synchronized (this) {
            switch (responseCode) {
                case 401:
                    Log.info("Connection", "Unable to authenticate with other device, clearing tokens and retrying (once).");
                    if (this.device != null) {
                        revokeAuthenticationToken(this.device);
                        break;
                    }
                    z = false;
                    break;
                case 501:
                    String supportedProtocol = blTransport.getResponse("x-amzn-avail-prots");
                    Log.info("Connection", "supported headers :" + supportedProtocol);
                    String nextProtocol = getNextSupportedProtocol(supportedProtocol);
                    if (StringUtil.isEmpty(nextProtocol)) {
                        z = false;
                        break;
                    }
                    Log.info("Connection", "Specified protocol " + protocol + " is not supported, attempting connection again with new protocol: " + nextProtocol);
                    this.protocol = nextProtocol;
                    break;
                case 505:
                    if (this.device != null) {
                        Log.info("Connection", "Service requires symmetric discovery but the local device is unknown on destination device");
                        // Sends local services to the device via the explorer of the failed
                        // channel; the outcome decides the retry.
                        z = ConnectionUtil.exchangeServices(this.device, getChannel());
                    } else {
                        z = false;
                    }
                    Log.debug("Connection", "Error code is not recognized, code=" + responseCode);
                    break;
                default:
                    Log.debug("Connection", "Error code is not recognized, code=" + responseCode);
                    z = false;
                    break;
            }
        }
        return z;
    }

    /**
     * Any TTransportException counts when the target is local (device null or local).
     */
    public boolean isSocketExceptionForLocalConnection(Exception ex) {
        return (this.device == null || WhisperLinkUtil.isLocalDevice(this.device)) && (ex instanceof TTransportException);
    }

    /**
     * Remote means a non-null, non-local device; only TTransportException types 1 and 3 count,
     * which throwIfNetworkError maps to 1012.
     */
    public boolean isSocketExceptionForRemoteConnection(Exception ex) {
        return this.device != null && !WhisperLinkUtil.isLocalDevice(this.device) && (ex instanceof TTransportException) && (((TTransportException) ex).getType() == 1 || ((TTransportException) ex).getType() == 3);
    }

    /**
     * Detected from message text, so a null or empty message never counts.
     */
    public boolean isSocketTimeout(Exception ex) {
        String p = ex.getMessage();
        return !StringUtil.isEmpty(p) && p.contains("SocketTimeoutException");
    }

    /**
     * Does nothing when the platform lacks the secure transport feature.
     */
    public void revokeAuthenticationToken(Device device) throws TTransportException {
        if (PlatformManager.getPlatformManager().isFeatureSupported(SecureTransportFeature.class)) {
            PlatformManager.getPlatformManager().getFeature(SecureTransportFeature.class).revokeAuthTokensFor(device.getUuid());
        }
    }

    /**
     * Maps network failures to WPTException types in a fixed order: 1 no route, 2 unreachable
     * (after requesting a connectivity check), locally 1006 for a refused callback or 1011
     * otherwise, remotely 1012. Returns normally when none apply, so doConnectOnce goes on to
     * response codes.
     */
    public void throwIfNetworkError(Exception ex) throws WPTException {
        if (isRouteUnavailable(ex)) {
            throw new WPTException(1, ex);
        } else if (isDeviceUnreachable(ex)) {
            WhisperLinkUtil.verifyConnectivity(Arrays.asList(new Device[]{this.device}));
            Log.debug("Connection", "Return ERROR_DEVICE_UNREACHABLE");
            throw new WPTException(2, ex);
        } else if (isSocketExceptionForLocalConnection(ex)) {
            if (isCallbackUnreachableForLocalConnection(ex)) {
                throw new WPTException(1006, ex);
            } else {
                throw new WPTException(1011, ex);
            }
        } else if (isSocketExceptionForRemoteConnection(ex)) {
            throw new WPTException(1012, ex);
        }
    }

    /**
     * Acts only on WhisperLink transports: no code rethrows via throwWPTException; otherwise the
     * code maps to a WPTException, wrapped in RetryableException when isRetryNeededAndSleepIfBusy
     * agrees. That call runs before the throw, so a new protocol or revoked tokens apply to the
     * retry.
     */
    public void throwUsingResponseCode(TTransport transport, String protocol, Exception ex) throws RetryableException, TTransportException {
        if (transport instanceof TWhisperLinkTransport) {
            boolean performRetry;
            TWhisperLinkTransport blTransport = (TWhisperLinkTransport) transport;
            int responseCode = getResponseCode(blTransport);
            if (responseCode == -1) {
                throwWPTException(ex);
            }
            WPTException wptException = TWhisperLinkTransport.getWPTExceptionByErrorCode(responseCode);
            performRetry = isRetryNeededAndSleepIfBusy(blTransport, protocol, responseCode);
            Log.debug("Connection", "Error code obtained from response=" + responseCode + ", performRetry=" + performRetry);
            if (performRetry) {
                throw new RetryableException("Connection retry is possible", wptException);
            }
            throw wptException;
        }
    }

    /**
     * Rethrows a typed WPTException as is; non-WPT exceptions and type 0 become type -1.
     */
    public void throwWPTException(Exception ex) throws WPTException {
        if (!(ex instanceof WPTException) || ((WPTException) ex).getType() == 0) {
            throw new WPTException(-1, ex);
        }
        throw ((WPTException) ex);
    }
}
