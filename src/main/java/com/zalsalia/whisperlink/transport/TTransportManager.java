/*
 * Chooses and builds Thrift client and server transports for WhisperLink services, using an
 * internal channel for local devices and an external channel picked from the device's route map
 * for remote ones. Callers usually enter through getTransportWithChannel. It resolves connection
 * info from the registrar, then takes either the bridge path (an internal transport wrapped in
 * TBridgeTransport) or the standard path (an internal or external transport wrapped in a
 * WhisperLink transport). Channel factories come from the shared PlatformManager, and when no
 * channel is named the first valid factory in TreeSet order is used. Server-side methods likewise
 * wrap a channel's server transport in WhisperLink layers, and a single manager instance is shared
 * through SingletonHolder.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import com.zalsalia.whisperlink.platform.PlatformManager;
import com.zalsalia.whisperlink.service.AccessLevel;
import com.zalsalia.whisperlink.service.ConnectionInfo;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.service.Flags;
import com.zalsalia.whisperlink.service.Registrar;
import com.zalsalia.whisperlink.service.Route;
import com.zalsalia.whisperlink.util.Connection;
import com.zalsalia.whisperlink.util.ConnectionOptions;
import com.zalsalia.whisperlink.util.Log;
import com.zalsalia.whisperlink.util.StringUtil;
import com.zalsalia.whisperlink.util.ThriftEnumBitFieldUtil;
import com.zalsalia.whisperlink.util.WhisperLinkUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class TTransportManager
{
    /**
     * Pairs a transport with the id of the channel it was built on; later steps use commID to look
     * up the external channel factory and the device route for that channel, and transport may be
     * null when no channel produced one.
     */
    public static class TTransportExtended
    {
        public final String commID;
        public final TTransport transport;

        public TTransportExtended(TTransport transport, String commID) {
            this(transport, commID, null);
        }

        public TTransportExtended(TTransport transport, String commID, String accountHint) {
            this.transport = transport;
            this.commID = commID;
        }
    }

    /**
     * Selects which registrar call getTransportWithChannel makes: API_LEVEL1 calls
     * getConnectionInfo, API_LEVEL2 calls getConnectionInfo2.
     */
    public static enum ApiLevel {
        API_LEVEL1,
        API_LEVEL2;
    }

    /**
     * The static initializer runs once, when this class is first initialized, so every getInstance
     * call returns the same manager, created under the JVM's class-initialization locking.
     */
    public static class SingletonHolder
    {
        public static final TTransportManager INSTANCE;
        
        public static TTransportManager getInstance() {
            return SingletonHolder.INSTANCE;
        }
        
        static {
            INSTANCE = new TTransportManager();
        }
    }

    private String extractAssociatedTransportId(final ConnectionOptions options) {
        return null;
    }
    
    /**
     * Keeps only discoverable factories, in the collection's iteration order. An empty collection
     * yields null rather than an empty list, while a non-empty collection with no discoverable
     * factory yields an empty list.
     */
    private ArrayList<TCommunicationChannelFactory> doGetChannels(final Collection<?> collection) {
        ArrayList<TCommunicationChannelFactory> all_channels = new ArrayList<TCommunicationChannelFactory>(collection.size());
        if (collection.size() > 0) {
            for (final TCommunicationChannelFactory channel : (Collection<TCommunicationChannelFactory>) collection) {
                if (channel.isDiscoverable()) {
                    all_channels.add(channel);
                }
            }
            return all_channels;
        }
        return null;
    }
    
    private String getDefaultInternalChannel() {
        return PlatformManager.getPlatformManager().getDefaultInternalChannel();
    }
    
    /**
     * Looks up the external factory by id and returns its secure or plain server transport; a
     * missing factory throws, but a null transport from the factory is returned as is for the
     * caller to check.
     */
    private TServerTransport getDelegateExternalServerTransport(final String commId, final boolean isSecureServer) throws TTransportException {
        final TExternalCommunicationChannelFactory externalChannel = this.getExternalChannel(commId);
        if (externalChannel == null) {
            throw new TTransportException("Failed to get external communication factory for channel: " + commId);
        }
        if (isSecureServer) {
            return externalChannel.getSecureServerTransport();
        }
        return externalChannel.getServerTransport();
    }
    
    /**
     * Builds a bridge client: an internal transport on the default or first valid internal
     * channel, wrapped so traffic is directed to remoteDevice. If no internal factory is found,
     * both fields of the result are null instead of an exception being thrown.
     */
    private TTransportExtended getTransportForBridgeService(final Device remoteDevice, final Description desc, final int timeout, final Set<String> channels_exclusion) throws TTransportException {
        final TTransportExtended internalTransport = this.getInternalTransport(desc, null, timeout, channels_exclusion);
        if (internalTransport != null) {
            return new TTransportExtended(new TBridgeTransport(internalTransport.transport, remoteDevice), internalTransport.commID);
        }
        return new TTransportExtended(null, null);
    }
    
    /**
     * Standard path: local destinations get an internal transport on the requested channel, and
     * remote ones get an external transport chosen from the destination's routes, secure when the
     * service description demands encryption. The transport is then wrapped in a WhisperLink
     * transport carrying source, destination, channel ids and the source's connection metadata,
     * unless it is already layered.
     */
    private TTransportExtended getTransportForStandardService(final ConnectionInfo connInfo, final Description desc, final String channel, final String mainChannel, final int internalTimeout, final int externalTimeout, final ConnectionOptions connOptions, final Set<String> channels_exclusion) throws TTransportException {
        final Device destination = connInfo.getDestination();
        final boolean fLocal = this.isLocalDevice(destination);
        String assocTransportId = null;
        TTransportExtended fluentTransport = null;
        boolean isSecure = false;
        if (fLocal) {
            Log.debug("TTransportManager", String.format("Get transport for local device %s", desc.getSid()));
            fluentTransport = this.getInternalTransport(desc, channel, internalTimeout, channels_exclusion);
        }
        else {
            Log.debug("TTransportManager", String.format("Get transport for remote device %s", desc.getSid() + "; channel:" + channel));
            isSecure = WhisperLinkUtil.connectionRequiresEncryption(desc.getSecurity());
            fluentTransport = this.getExternalTransport(destination, channel, internalTimeout, externalTimeout, isSecure, channels_exclusion);
            assocTransportId = ((fluentTransport != null) ? this.extractAssociatedTransportId(connOptions) : null);
        }
        if (fluentTransport == null) {
            // The requested channel, possibly null or empty, is reported back because no transport
            // was produced.
            return new TTransportExtended(null, channel);
        }
        // Metadata is filled only when the chosen channel id has an external factory and the
        // source device has a route on that same channel; for an internal channel id the lookup
        // may return null, leaving the metadata null.
        final TExternalCommunicationChannelFactory externalChannel = this.getPlatformManager().getExternalChannel(fluentTransport.commID);
        String connectionMetadata = null;
        final Device source = connInfo.getSource();
        if (externalChannel != null && source != null && source.getRoutesSize() > 0 && source.getRoutes().containsKey(fluentTransport.commID)) {
            final Route route = source.getRoutes().get(fluentTransport.commID);
            connectionMetadata = externalChannel.getConnectionMetadata(route);
        }
        TTransport transport = fluentTransport.transport;
        // Layered transports and object-cache transports are returned without another WhisperLink
        // layer.
        if (this.shouldWrapTransport(transport)) {
            // Secure wrapping needs both the platform's SecureTransportFeature and a secure
            // request; every other case uses the plain TWhisperLinkTransport, including local
            // transports, where isSecure stays false.
            if (this.getPlatformManager().isFeatureSupported(SecureTransportFeature.class) && isSecure) {
                transport = this.getPlatformManager().getFeature(SecureTransportFeature.class).getSecureWhisperLinkTransport(transport, assocTransportId, desc, source, destination, fluentTransport.commID, mainChannel, connInfo.getSourceServicesHash(), connInfo.getConnectionInfoVersion(), connectionMetadata, source.getAccountHint(), WhisperLinkUtil.getAmazonDeviceType(source));
            }
            else {
                transport = new TWhisperLinkTransport(transport, assocTransportId, desc, source, destination, fluentTransport.commID, mainChannel, connInfo.getSourceServicesHash(), connInfo.getConnectionInfoVersion(), connectionMetadata, source.getAccountHint(), WhisperLinkUtil.getAmazonDeviceType(source));
            }
        }
        // The result keeps the channel id of the unwrapped transport, so callers can tell which
        // channel was used.
        fluentTransport = new TTransportExtended(transport, fluentTransport.commID);
        return fluentTransport;
    }

    public static TTransportManager getTransportManager() {
        return SingletonHolder.getInstance();
    }
    
    /**
     * True when the device has a non-null route stored under the factory's channel id; a null
     * factory gives false.
     */
    private boolean hasValidRoute(final Device device, final TExternalCommunicationChannelFactory tExternalCommunicationChannelFactory) {
        return tExternalCommunicationChannelFactory != null && device.getRoutes().get(tExternalCommunicationChannelFactory.getCommunicationChannelId()) != null;
    }
    
    /**
     * A bridge service must have REQUIRE_DEVICE in its flags and LOCAL in its access level; either
     * bit alone is not enough.
     */
    private boolean isBridgeService(final Description description) {
        return ThriftEnumBitFieldUtil.contains(description.getFlags(), Flags.REQUIRE_DEVICE) && ThriftEnumBitFieldUtil.contains(description.getAccessLevel(), AccessLevel.LOCAL);
    }
    
    private boolean isChannelAvailableInDevice(final Device device, final String channel) {
        return device != null && device.getRoutesSize() != 0 && device.getRoutes().containsKey(channel);
    }
    
    /**
     * A null exclusion set excludes nothing; otherwise a factory is excluded when its channel id
     * is in the set.
     */
    public static boolean isChannelExcluded(final TCommunicationChannelFactory tCommunicationChannelFactory, final Set<String> set) {
        return set != null && set.contains(tCommunicationChannelFactory.getCommunicationChannelId());
    }
    
    /**
     * A null device counts as local, so it takes the internal path in the standard flow.
     */
    private boolean isLocalDevice(final Device device) {
        return device == null || WhisperLinkUtil.isLocalDevice(device);
    }
    
    /**
     * The checks stop at the first false, so a null factory never reaches the readiness, exclusion
     * or route calls.
     */
    private boolean isValidExternalChannel(final Device device, final TExternalCommunicationChannelFactory tExternalCommunicationChannelFactory, final Set<String> channels_exclusion) {
        return tExternalCommunicationChannelFactory != null && tExternalCommunicationChannelFactory.isChannelReady() && !isChannelExcluded(tExternalCommunicationChannelFactory, channels_exclusion) && this.hasValidRoute(device, tExternalCommunicationChannelFactory);
    }
    
    /**
     * Internal factories need only be discoverable and not excluded; readiness and routes are not
     * checked.
     */
    private boolean isValidInternalChannel(final TInternalCommunicationChannelFactory tInternalCommunicationChannelFactory, final Set<String> channels_exclusion) {
        return tInternalCommunicationChannelFactory != null && tInternalCommunicationChannelFactory.isDiscoverable() && !isChannelExcluded(tInternalCommunicationChannelFactory, channels_exclusion);
    }
    
    private boolean shouldWrapTransport(final TTransport transport) {
        return !(transport instanceof TLayeredTransport) && !(transport instanceof TWpObjectCacheTransport);
    }
    
    public TExternalCommunicationChannelFactory getExternalChannel(final String channelId) {
        return PlatformManager.getPlatformManager().getExternalChannel(channelId);
    }
    
    /**
     * With a named channel, only the device's route for that channel matters; the exclusion set
     * and readiness are not consulted. Without one, the first factory in the ordered set wins, or
     * null if none passes the filters. Example: routes for channels A and B, with B excluded and A
     * ready, yield the factory for A.
     */
    public TExternalCommunicationChannelFactory getExternalChannelFactory(final Device device, final String channel, final Set<String> channels_exclusion) {
        if (device == null) {
          return null;
        }
        if (!StringUtil.isEmpty(channel)) {
            return getExternalChannelFactoryWithChannel(device, channel);
        }
        final Set<TExternalCommunicationChannelFactory> externalChannelFactories = this.getOrderedExternalChannelFactories(device, channels_exclusion);
        TExternalCommunicationChannelFactory firstChannel = null;
        for (final TExternalCommunicationChannelFactory externalChannelFactory : externalChannelFactories) {
            firstChannel = externalChannelFactory;
            break;
        }
        return firstChannel;
    }
    
    /**
     * Returns null for an empty channel or for a device with no route key for it; otherwise it
     * returns whatever the platform has registered for that id, which may itself be null.
     */
    public TExternalCommunicationChannelFactory getExternalChannelFactoryWithChannel(Device device, String channel) {
        if (!StringUtil.isEmpty(channel) && isChannelAvailableInDevice(device, channel)) {
          Log.debug("TTransportManager", "Getting external transport for channel:" + channel);
          return getPlatformManager().getExternalChannel(channel);
        }
        return null;
        }
    
    /**
     * A secure server goes through SecureTransportFeature and throws if the platform lacks it;
     * otherwise a plain TWhisperLinkServerTransport is built. Failed lookups throw
     * TTransportException rather than return null.
     */
    public final TServerTransport getExternalServerTransport(final String commId, final boolean isSecureServer) throws TTransportException {
        final TServerTransport delegate_server_transport = this.getDelegateExternalServerTransport(commId, isSecureServer);
        if (delegate_server_transport == null) {
            throw new TTransportException("Failed to get delegate external server transport for channel: " + commId);
        }
        TServerTransport wp_server_transport = null;
        if (isSecureServer) {
            if (PlatformManager.getPlatformManager().isFeatureSupported(SecureTransportFeature.class)) {
              return PlatformManager.getPlatformManager().getFeature(SecureTransportFeature.class).getSecureWhisperLinkServerTransport(delegate_server_transport, null, commId, false, false);
            }
            throw new TTransportException("Failed to get the external server transport");
        }
        else {
            wp_server_transport = new TWhisperLinkServerTransport(delegate_server_transport, commId);
        }
        return wp_server_transport;
    }
    
    /**
     * Requires a device with at least one route, a factory from getExternalChannelFactory and a
     * route for that factory's channel; any missing piece logs an error and returns null.
     * internalTimeout becomes the connect timeout and externalTimeout the read timeout, with
     * negative values clamped to 0, so -1 becomes 0.
     */
    public TTransportExtended getExternalTransport(final Device remoteDevice, final String channel, final int internalTimeout, final int externalTimeout, final boolean isSecure, final Set<String> channels_exclusion) throws TTransportException {
        if (remoteDevice == null || remoteDevice.getRoutesSize() == 0) {
            Log.error("TTransportManager", "Unable to get external transport, device or routes is null, channel=" + channel);
            return null;
        }
        final TExternalCommunicationChannelFactory factory = this.getExternalChannelFactory(remoteDevice, channel, channels_exclusion);
        if (factory == null) {
            Log.error("TTransportManager", "Unable to get external transport, channel factory is null, channel=" + channel);
            return null;
        }
        // The route is looked up by the factory's own id, which matters when no channel was named
        // and the factory came from the ordered set.
        final Route route = remoteDevice.getRoutes().get(factory.getCommunicationChannelId());
        if (route == null) {
            Log.error("TTransportManager", "Unable to get external transport, route info null, channel=" + channel);
            return null;
        }
        TTransport client_transport;
        if (isSecure) {
            final TransportOptions options = new TransportOptions.Builder().connInfo(route).connectTimeout((internalTimeout < 0) ? 0 : internalTimeout).readTimeout((externalTimeout < 0) ? 0 : externalTimeout).build();
            client_transport = factory.getSecureTransport(options);
        }
        else {
            final TransportOptions options = new TransportOptions.Builder().connInfo(route).connectTimeout((internalTimeout < 0) ? 0 : internalTimeout).readTimeout((externalTimeout < 0) ? 0 : externalTimeout).build();
            client_transport = factory.getTransport(options);
        }
        return new TTransportExtended(client_transport, factory.getCommunicationChannelId());
    }

    public TInternalCommunicationChannelFactory getInternalChannel(final String channelId) {
        return PlatformManager.getPlatformManager().getInternalChannel(null, channelId);
    }
    
    /**
     * First tries the named channel, or the platform default when the name is empty; this direct
     * lookup ignores the exclusion set and discoverability. Only when the platform has no such
     * factory does it fall back to the first valid factory in TreeSet order.
     */
    public TInternalCommunicationChannelFactory getInternalChannelFactory(final Description description, final String channel_id, final Set<String> channels_exclusion) {
        final TInternalCommunicationChannelFactory factory = this.getInternalChannelFactoryWithChannel(description, channel_id);
        if (factory != null) {
            return factory;
        }
        final Set<TInternalCommunicationChannelFactory> internalChannelFactories = this.getOrderedInternalChannelFactories(channels_exclusion);
        TInternalCommunicationChannelFactory firstChannel = null;
        for (final TInternalCommunicationChannelFactory internalChannelFactory : internalChannelFactories) {
            firstChannel = internalChannelFactory;
            break;
        }
        return firstChannel;
    }
    
    public TInternalCommunicationChannelFactory getInternalChannelFactoryWithChannel(final Description description, final String channel_id) {
        return PlatformManager.getPlatformManager().getInternalChannel(description, StringUtil.isEmpty(channel_id) ? this.getDefaultInternalChannel() : channel_id);
    }
    
    /**
     * An empty array means internal factories exist but none is discoverable, while null means the
     * platform listed none at all.
     */
    public TInternalCommunicationChannelFactory[] getInternalChannels() {
        final ArrayList<TCommunicationChannelFactory> all_channels = this.doGetChannels(PlatformManager.getPlatformManager().getAllInternalChannels());
        if (all_channels == null) {
            return null;
        }
        final TInternalCommunicationChannelFactory[] factories = new TInternalCommunicationChannelFactory[all_channels.size()];
        all_channels.toArray(factories);
        return factories;
    }
    
    /**
     * Services needing internal encryption get the factory's secure server transport for their
     * sid; others get the plain one, wrapped for bridging when the description is a bridge
     * service. Unless the result is already layered, it then gets a WhisperLink server layer,
     * secure when the connection needs encryption, and in that case a missing
     * SecureTransportFeature throws. Negative timeouts become 0.
     */
    public TServerTransport getInternalServerTransport(final Description desc, final TInternalCommunicationChannelFactory factory, final int timeout) throws TTransportException {
        TServerTransport server_transport = null;
        if (WhisperLinkUtil.serviceRequiresInternalEncryption(desc.security)) {
            server_transport = factory.getSecureServerTransport(desc.sid, (timeout < 0) ? 0 : timeout);
        }
        else {
            server_transport = factory.getServerTransport(desc.sid, (timeout < 0) ? 0 : timeout);
            if (this.isBridgeService(desc)) {
                server_transport = new TBridgeServerTransport(server_transport);
            }
        }
        if (!(server_transport instanceof TLayeredServerTransport)) {
            if (WhisperLinkUtil.connectionRequiresEncryption(desc.getSecurity())) {
                if (!PlatformManager.getPlatformManager().isFeatureSupported(SecureTransportFeature.class)) {
                    throw new TTransportException("Secure Transport not supported");
                }
                server_transport = PlatformManager.getPlatformManager().getFeature(SecureTransportFeature.class).getSecureWhisperLinkServerTransport(server_transport, null, factory.getCommunicationChannelId(), true, true);
            }
            else {
                server_transport = new TWhisperLinkServerTransport(server_transport, factory.getCommunicationChannelId(), true, true);
            }
        }
        return server_transport;
    }
    
    /**
     * Opens a client transport to the service sid, secure when the description demands internal
     * encryption, with negative timeouts set to 0. Returns null, not an exception, when no factory
     * is found.
     */
    public TTransportExtended getInternalTransport(final Description description, final String channel, final int timeout, final Set<String> channels_exclusion) throws TTransportException {
        final TInternalCommunicationChannelFactory factory = this.getInternalChannelFactory(description, channel, channels_exclusion);
        if (factory == null) {
            Log.error("TTransportManager", "Unable to get internal transport, channel factory is null");
            return null;
        }
        final boolean isSecure = WhisperLinkUtil.serviceRequiresInternalEncryption(description.getSecurity());
        final String sid = description.getSid();
        final TTransport client_transport = isSecure ? factory.getSecureTransport(sid, (timeout < 0) ? 0 : timeout) : factory.getTransport(sid, (timeout < 0) ? 0 : timeout);
        return new TTransportExtended(client_transport, factory.getCommunicationChannelId());
    }
    
    /**
     * Collects valid external factories for every channel the device has a route for. The TreeSet
     * orders them by the factories' natural ordering and drops any that compare equal, and callers
     * take its first element as the preferred channel. A null or routeless device yields an empty
     * set.
     */
    public Set<TExternalCommunicationChannelFactory> getOrderedExternalChannelFactories(final Device device, final Set<String> channels_exclusion) {
        final Set<TExternalCommunicationChannelFactory> orderedSet = new TreeSet<TExternalCommunicationChannelFactory>();
        if (device == null || device.getRoutesSize() == 0) {
            return orderedSet;
        }
        for (final String channel_id : device.getRoutes().keySet()) {
            final TExternalCommunicationChannelFactory ext_channel = this.getPlatformManager().getExternalChannel(channel_id);
            Log.debug("TTransportManager", "Getting external transport for channel:" + channel_id + ": Channel connected? :" + ((ext_channel == null) ? false : ext_channel.isChannelReady()) + ": ext channel :" + ext_channel);
            if (this.isValidExternalChannel(device, ext_channel, channels_exclusion)) {
                orderedSet.add(ext_channel);
            }
        }
        return orderedSet;
    }
    
    /**
     * Like the external variant, but it filters all platform internal channels by discoverability
     * and exclusion, with no device routes involved.
     */
    public Set<TInternalCommunicationChannelFactory> getOrderedInternalChannelFactories(final Set<String> channels_exclusion) {
        final Set<TInternalCommunicationChannelFactory> orderedSet = new TreeSet<TInternalCommunicationChannelFactory>();
        final Collection<TInternalCommunicationChannelFactory> internalChannels = this.getPlatformManager().getAllInternalChannels();
        for (final TInternalCommunicationChannelFactory factory : internalChannels) {
            if (this.isValidInternalChannel(factory, channels_exclusion)) {
                orderedSet.add(factory);
            }
        }
        return orderedSet;
    }
    
    public PlatformManager getPlatformManager() {
        return PlatformManager.getPlatformManager();
    }
    
    /**
     * Opens a plain client transport from a channel id and a route string that the factory parses
     * itself, with connect and read timeouts of 0; an unknown channel or a null transport throws
     * instead of returning null.
     */
    public TTransport getTransport(final String channel, final String routeStr) throws TTransportException {
        final TExternalCommunicationChannelFactory factory = PlatformManager.getPlatformManager().getExternalChannel(channel);
        if (factory == null) {
            throw new TTransportException("Could not find factory for channel :" + channel);
        }
        final Route route = factory.parseRoute(routeStr);
        Log.debug("TTransportManager", "Route obtained from channel :" + channel + " is :" + route);
        final TransportOptions options = new TransportOptions.Builder().connInfo(route).connectTimeout(0).readTimeout(0).build();
        final TTransport transport = factory.getTransport(options);
        if (transport == null) {
            throw new TTransportException("Could not create transport for channel :" + channel);
        }
        return transport;
    }
    
    /**
     * Uses ApiLevel.API_LEVEL1 for the registrar lookup.
     */
    public TTransportExtended getTransportWithChannel(final Device requesterDevice, final Description realDesc, final String commId, final String mainChannelId, final int timeoutMillis, final ConnectionOptions options, final Set<String> channels_exclusion) throws TTransportException {
        return this.getTransportWithChannel(requesterDevice, realDesc, commId, mainChannelId, timeoutMillis, options, channels_exclusion, ApiLevel.API_LEVEL1);
    }
    
    /**
     * A null or local requester gets connection info whose source and destination are both the
     * local device. Otherwise the registrar is asked for info on the requester's uuid, and a
     * TException falls back to the local device as source and the requester as destination. The
     * registrar connection is closed in every case. Example: if the registrar's destination only
     * has a route for channel X and commId is Y, the requester device replaces it.
     */
    public TTransportExtended getTransportWithChannel(final Device requesterDevice, final Description realDesc, final String commId, final String mainChannelId, final int timeoutMillis, final ConnectionOptions options, final Set<String> channels_exclusion, final ApiLevel apiLevel) throws TTransportException {
        ConnectionInfo connInfo = null;
        Device destination = requesterDevice;
        Connection<Registrar.Iface, Registrar.Client> registrarConn = null;
        if (requesterDevice == null || WhisperLinkUtil.isLocalDevice(requesterDevice)) {
            connInfo = new ConnectionInfo();
            connInfo.setSource(WhisperLinkUtil.getLocalDevice(true));
            connInfo.setDestination(connInfo.getSource());
        } else {
            try {
                registrarConn = WhisperLinkUtil.getRegistrarConnection();
                Registrar.Iface registrar = registrarConn.getClient();
                if (apiLevel == ApiLevel.API_LEVEL1) {
                    connInfo = registrar.getConnectionInfo(requesterDevice.getUuid());
                } else if (apiLevel == ApiLevel.API_LEVEL2) {
                    connInfo = registrar.getConnectionInfo2(requesterDevice.getUuid());
                } 
            } catch (TException retreival_exception) {
                Log.error("TTransportManager", "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :" + retreival_exception.getMessage());
                connInfo = new ConnectionInfo();
                connInfo.setSource(WhisperLinkUtil.getLocalDevice(true));
                connInfo.setDestination(requesterDevice);
            } finally {
                if (registrarConn != null)
                    registrarConn.close(); 
            } 
            destination = connInfo.getDestination();
            // Fall back to the passed-in device when the registrar's destination has no usable route
            if (destination == null || destination.getRoutesSize() == 0
                    || !StringUtil.isEmpty(commId) && !destination.getRoutes().containsKey(commId)) {
                connInfo.setDestination(requesterDevice);
                destination = requesterDevice;
            } 
        } 
        // The bridge path uses only the destination device and the timeout, ignoring commId,
        // mainChannelId and options; the standard path gets the same timeout as both its connect
        // and read timeout.
        if (isBridgeService(realDesc)) {
            Log.debug("TTransportManager", String.format("Get transport for bridge service %s", new Object[] { realDesc.getSid() }));
            return getTransportForBridgeService(destination, realDesc, timeoutMillis, channels_exclusion);
        } 
        return getTransportForStandardService(connInfo, realDesc, commId, mainChannelId, timeoutMillis, timeoutMillis, options, channels_exclusion);
    }
}
