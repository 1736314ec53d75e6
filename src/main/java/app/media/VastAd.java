/*
 * Parses one VAST Ad element from a pull parser. It keeps an InLine or Wrapper child as the ad
 * body and skips any other child element.
 */
package app.media;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastAd extends VastNode {
    public static final String[] ATTRIBUTE_NAMES = {"id"};
    public AdBody adElement;

    public VastAd(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        super(xmlPullParser);
        // The constants 2 and 3 are XmlPullParser START_TAG and END_TAG, so the parser must start
        // on the Ad opening tag and finish on its closing tag.
        xmlPullParser.require(2, null, "Ad");
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() == 2) {
                String name = xmlPullParser.getName();
                AdBody element = null;
                if (VastNode.nameEquals(name, "InLine")) {
                    element = new InLineAd(xmlPullParser);
                } else if (VastNode.nameEquals(name, "Wrapper")) {
                    element = new WrapperAd(xmlPullParser);
                } else {
                    VastNode.skipElement(xmlPullParser);
                }
                // If several InLine or Wrapper children appear, the last one parsed wins;
                // adElement stays null when none appear.
                if (element != null) {
                    this.adElement = element;
                }
            }
        }
        xmlPullParser.require(3, null, "Ad");
    }

    @Override // app.media.VastNode
    public String[] getAttributeNames() {
        return ATTRIBUTE_NAMES;
    }

    public AdBody getAdElement() {
        return this.adElement;
    }
}
