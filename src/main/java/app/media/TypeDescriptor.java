/*
 * Describes a serializable type for kotlinx serialization: its name, SerialKind, element names,
 * types, annotations and nullability by index or name, and type-level annotations and inline and
 * nullable flags. Defaults holds static fallbacks an implementation can delegate to.
 */
package app.media;

import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;
import kotlin.collections.CollectionsKt;

public interface TypeDescriptor {
    String getName();

    SerialKind getSignature();

    int getElementCount();

    String getElementName(int index);

    int indexOfElement(String name);

    TypeDescriptor getElementType(int index);

    List getElements(int index);

    List getAnnotations();

    boolean isNullable();

    boolean isNullableElement(int index);

    boolean isInline();

    /**
     * Fallback values an implementation may return: annotations from CollectionsKt.emptyList(), not inline and not
     * nullable. The descriptor argument is never read.
     */
    abstract class Defaults {
        /**
         * CollectionsKt.emptyList() returns Kotlin's read-only empty list, so callers must not add
         * to the result.
         */
        public static List getDefaultAnnotations(TypeDescriptor descriptor) {
            return CollectionsKt.emptyList();
        }

        public static boolean isDefaultInline(TypeDescriptor descriptor) {
            return false;
        }

        public static boolean isDefaultNullable(TypeDescriptor descriptor) {
            return false;
        }
    }
}
