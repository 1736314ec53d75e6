package app.media;

import java.util.EventObject;

/**
 * Abstract EventObject; subclasses supply the payload, name, metadata and key.
 */
public abstract class NamedEvent extends EventObject implements Cloneable {
    public abstract DnsSdClient getPayload();

    public abstract String getName();

    public abstract EventMetadata getMetadata();

    public abstract String getKey();

    public NamedEvent(Object source) {
        super(source);
    }
}
