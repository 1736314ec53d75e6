/*
 * Reads one mask object from a JSON stream into a Mask, taking the mode, path, opacity and
 * inverted flag from their keys and skipping any other key.
 */
package app.media;

import java.io.EOFException;

public abstract class MaskParser {

    public static Mask parseMask(JsonStreamReader reader, Composition composition) throws JsonFormatException,
            EOFException {
        // Keys missing from the object leave these null and inverted false, and they are passed to
        // the Mask that way.
        Mask.MaskMode maskMode = null;
        AnimatableShape maskPath = null;
        AnimatableInt opacity = null;

        boolean inverted = false;

        // The reader must be positioned at the start of an object on entry; endObject below closes
        // it.
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "mode":
                    String modeName = reader.nextString();
                    // Maps the one-letter mode codes to mask modes; an unrecognized code is logged
                    // and treated as add.
                    switch (modeName) {
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;

                        case "i":
                            // Intersect mode is kept, but a warning is also recorded on the
                            // composition.
                            composition.addWarning("Animation contains intersect masks. They are not "
                                    + "supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        default:
                            DebugLog.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                    }
                    break;
                case "pt":
                    maskPath = ValueParsers.parseShape(reader,
                            composition);
                    break;
                case "o":
                    opacity = ValueParsers.parseInteger(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                // Unknown keys have their value skipped, so the reader stays positioned on the
                // next name.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new Mask(maskMode, maskPath, opacity, inverted);
    }
}
