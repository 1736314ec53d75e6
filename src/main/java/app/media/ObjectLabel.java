/*
 * Writes a short object label: "null", or the class name, then '{' and the identity hash in hex.
 */
package app.media;

public abstract class ObjectLabel {
   public static void appendLabel(Object obj, StringBuilder b) {
      if (obj == null) {
         b.append("null");
      } else {
         String name = obj.getClass().getSimpleName();
         // Anonymous classes have an empty simple name, so the text after the last '.' is used,
         // e.g. app.media.Foo$1 gives Foo$1.
         if (name.length() <= 0) {
            name = obj.getClass().getName();
            int pos = name.lastIndexOf(46);
            if (pos > 0) {
               name = name.substring(pos + 1);
            }
         }

         b.append(name);
         b.append('{');
         b.append(Integer.toHexString(System.identityHashCode(obj)));
      }
   }
}
