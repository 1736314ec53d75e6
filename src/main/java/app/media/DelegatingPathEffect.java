package app.media;

import app.lib.core.effect.Effect;

/**
 * Base class that holds a wrapped delegate.
 */
public abstract class DelegatingPathEffect extends Effect {

    /**
     * Public and not final, so the wrapped effect can be swapped after construction.
     */
    public Effect delegate;
    
    /**
     * @param delegate the instance to wrap
     */
    public DelegatingPathEffect(Effect delegate) {
        this.delegate = delegate;
    }
}
