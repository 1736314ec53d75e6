/*
 * Reads one keyed record from a gz3 reader into an l42 text document value. Each key is looked up
 * against OPTIONS, and its case index picks which local to fill. Unrecognised keys go to the
 * default branch, and absent keys keep the defaults set before the loop. The shared PARSER
 * instance holds no state.
 */
package app.media;

import java.io.EOFException;

import app.media.gz3;
import app.media.il8;
import app.media.ky3;
import app.media.l42;
import app.media.vz3;

public class TextDocumentParser implements il8 {
  public static final TextDocumentParser PARSER = new TextDocumentParser();
  public static final gz3.a OPTIONS =
          gz3.a.a("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  @Override
  public l42 a(gz3 reader, float scale) throws ky3, EOFException {
    l42.a justification = l42.a.CENTER;
    reader.g();
    // Missing keys leave text and fontName null, numbers zero and strokeOverFill true in the
    // result.
    String text = null;
    String fontName = null;
    float size = 0.0F;
    int tracking = 0;
    float lineHeight = 0.0F;
    float baselineShift = 0.0F;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0.0F;
    boolean strokeOverFill = true;

    while(reader.q()) {
      // Case numbers follow the positions in OPTIONS, from 0 for "t" to 10 for "of", so adding or
      // reordering keys means renumbering the cases.
      switch(reader.k0(OPTIONS)) {
      case 0:
        text = reader.w();
        break;
      case 1:
        fontName = reader.w();
        break;
      case 2:
        size = (float)reader.t();
        break;
      case 3:
        int justificationIndex = reader.u();
        // Reset before the check so a later "j" key replaces an earlier one; an index that is
        // negative or above CENTER's ordinal falls back to CENTER.
        justification = l42.a.CENTER;
        if (justificationIndex <= justification.ordinal() && justificationIndex >= 0) {
          justification = l42.a.values()[justificationIndex];
        }
        break;
      case 4:
        tracking = reader.u();
        break;
      case 5:
        lineHeight = (float)reader.t();
        break;
      case 6:
        baselineShift = (float)reader.t();
        break;
      case 7:
        fillColor = vz3.d(reader);
        break;
      case 8:
        strokeColor = vz3.d(reader);
        break;
      case 9:
        strokeWidth = (float)reader.t();
        break;
      case 10:
        strokeOverFill = reader.r();
        break;
      default:
        reader.p0();
        reader.s0();
      }
    }

    reader.o();
    return new l42(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
  }
}
