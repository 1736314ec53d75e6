/*
 * Abstract event that carries a JmDNS instance, a name, a key and ServiceInfo metadata. Subclasses
 * supply all four accessors and the event source.
 */
package app.media;

import java.util.EventObject;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

public abstract class NamedEvent extends EventObject implements Cloneable {
    public abstract JmDNS getPayload();

    public abstract String getName();

    public abstract ServiceInfo getMetadata();

    public abstract String getKey();

    public NamedEvent(Object source) {
        super(source);
    }
}
