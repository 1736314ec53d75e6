package app.lib.core.effect;

/**
 * The effect a DelegatingPathEffect extends and wraps; DelegatingPathEffect names no member of it.
 */
public class Effect {
}
