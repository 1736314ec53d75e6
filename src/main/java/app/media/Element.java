package app.media;

/**
 * The type an ItemList is; ItemList names no member of it.
 */
public interface Element {
}
