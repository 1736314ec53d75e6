/*
 * Supplies a list-backed source by wrapping the inherited items in a ListCallback.
 */
package app.media;

import java.util.List;

public class ListSource extends BaseHandler3 {
    public ListSource(List list) {
        super(list);
    }

    @Override
    public Callback3 createSource() {
        return new ListCallback(this.items);
    }
}
