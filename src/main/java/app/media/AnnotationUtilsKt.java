/*
 * Builds type attribute sets from annotation collections: replaceAnnotations swaps the annotations
 * entry of an existing set, and defaultTypeOf creates a new set from annotations through the
 * default translator.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public abstract class AnnotationUtilsKt {
    /**
     * Returns the input unchanged when it already holds this exact annotations object. Otherwise
     * it removes any annotations attribute and adds one for the new annotations, unless they are
     * empty, so passing empty annotations strips them from the set.
     */
    public static final TypeAttributes replaceAnnotations(TypeAttributes attributes, Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(attributes, "<this>");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        Annotations currentAnnotations = AnnotationsTypeAttributeKt.getAnnotations(attributes);
        // This compares references, so an equal but distinct annotations object still goes through
        // the rebuild below.
        if (currentAnnotations == newAnnotations) {
            return attributes;
        }
        AnnotationsTypeAttribute abbreviation = AnnotationsTypeAttributeKt.getAnnotationsAttribute(attributes);
        if (abbreviation != null) {

            // Drops the old annotations attribute first so plus does not stack a second one; if
            // remove returns null, the original set is kept.
            TypeAttributes updateAbbreviation = attributes.remove(abbreviation);
            if (updateAbbreviation != null) {
                attributes = updateAbbreviation;
            }
        }
        if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
            return attributes;
        }
        return attributes.plus(new AnnotationsTypeAttribute(newAnnotations));
    }

    /**
     * Both trailing translator arguments are passed as null.
     */
    public static final TypeAttributes defaultTypeOf(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        return DefaultTypeAttributeTranslator.INSTANCE.toAttributes(annotations, null, null);
    }

}
