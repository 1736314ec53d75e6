/*
 * Builds a type substitution that replaces the type parameters of one classifier with those of
 * another, matching them by declaration order. The type constructors of the first classifier's
 * declared parameters become the keys, and the default types of the second's, wrapped as type
 * projections, become the values.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class TypeSubstitutionKt {
    public static final TypeSubstitution createSubstitution(ClassifierDescriptorWithTypeParameters from, ClassifierDescriptorWithTypeParameters to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        TypeConstructorSubstitution.Companion companion = TypeConstructorSubstitution.Companion;
        List<TypeParameterDescriptor> fromParameters = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "from.declaredTypeParameters");
        Iterable iterable = (Iterable) fromParameters;
        // Presizes each list from the source's size when it is a collection, otherwise from 10.
        Collection constructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Keys are type constructors, the form createByConstructorsMap looks parameters up by.
            constructors.add(((TypeParameterDescriptor) it.next()).getTypeConstructor());
        }
        List<TypeParameterDescriptor> toParameters = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toParameters, "to.declaredTypeParameters");
        Iterable iterable2 = (Iterable) toParameters;
        Collection projections = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            SimpleType defaultType = ((TypeParameterDescriptor) it2.next()).getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            // Each target parameter contributes its default type, wrapped as a type projection.
            projections.add(TypeUtilsKt.asTypeProjection(defaultType));
        }
        // zip pairs by index and stops at the shorter list: from<A, B> and to<X, Y> give A to X
        // and B to Y, while a third parameter on only one side is left out.
        return companion.createByConstructorsMap(MapsKt.toMap((Iterable) CollectionsKt.zip(constructors, projections)), false);
    }
}
