package app.media;

/**
 * An entry of an ItemList; ItemList names no member of it.
 */
public interface Item {
}
