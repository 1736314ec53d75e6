package app.media;

/**
 * Base of ComponentGroup and the children it holds; it declares no members, so equals is identity.
 */
public abstract class Component {
}
