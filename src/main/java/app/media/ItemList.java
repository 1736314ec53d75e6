/*
 * Element that exposes a raw List of items, its first item, an empty check, a source and a
 * session.
 */
package app.media;

import java.util.List;

public interface ItemList extends Element {
    Source getSource();
    MemberScope getSession();
    Item getFirstItem();
    boolean isEmpty();
    List getItems();
}
