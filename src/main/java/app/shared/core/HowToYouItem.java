package app.shared.core;

import com.seltarix.cast68.screen.tab.howto.HtyModel;

/**
 * One step of a how-to guide: its text and its picture.
 */
public class HowToYouItem extends HtyModel {
    public HowToYouItem(String message, int image) {
        super(message, image);
    }
}
