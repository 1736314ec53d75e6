package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnnotationUtilsKt {
    public static final TypeAttributeSet replaceAnnotations(TypeAttributeSet attributes, AnnotationList newAnnotations) {
        Intrinsics.checkNotNullParameter(attributes, "<this>");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        AnnotationList currentAnnotations = AnnotationAttributes.getAnnotations(attributes);
        // Compares by reference, so an equal but distinct list still rebuilds the set.
        if (currentAnnotations == newAnnotations) {
            return attributes;
        }
        AnnotationsAttribute abbreviation = AnnotationAttributes.getAnnotationsAttribute(attributes);
        if (abbreviation != null) {

            // Drops the old annotations attribute first so plus does not stack a second one; if
            // minus returns null, the original set is kept.
            TypeAttributeSet updateAbbreviation = attributes.minus(abbreviation);
            if (updateAbbreviation != null) {
                attributes = updateAbbreviation;
            }
        }
        // An empty new list yields the set with the old annotations removed and nothing added.
        if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
            return attributes;
        }
        return attributes.plus(new AnnotationsAttribute(newAnnotations));
    }

    public static final TypeAttributeSet defaultTypeOf(AnnotationList annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        return TypeAttributeFactory.INSTANCE.create(EmptyAttributeList.INSTANCE, annotations, null, null, 6, null);
    }

}
