/*
 * Handler whose createOutput returns a new OutputStage built from the closeListeners list passed
 * to super.
 */
package app.media;

import java.util.List;

public class PoloConfigurationHandler extends BaseHandler3 {

    public PoloConfigurationHandler(List closeListeners) {
        super(closeListeners);
    }

    @Override
    public Callback3 createOutput() {
        return new OutputStage(closeListeners);
    }
}
