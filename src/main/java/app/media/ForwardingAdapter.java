/*
 * Implements TimelineOperations purely by forwarding: every method here calls the Defaults static
 * method of the same name, passing this adapter first and then its own arguments in the same
 * order, and returns that result unchanged. The adapter declares no instance fields, so its
 * behaviour is entirely that of Defaults. INSTANCE gives callers a shared, ready-made object to
 * pass wherever a TimelineOperations is wanted.
 */
package app.media;

import java.util.Collection;
import java.util.List;

public final class ForwardingAdapter implements TimelineOperations {

    /**
     * Shared object for callers; since the class holds no per-instance state, it carries nothing
     * from one use to the next.
     */
    public static final ForwardingAdapter INSTANCE = new ForwardingAdapter();

    @Override
    public SimpleTypeRef upperBoundIfFlexible(TypeRef type) {
        // Defaults receives this adapter as its first argument, so the operations object it works
        // with is the same one the caller invoked.
        return Defaults.upperBoundIfFlexible(this, type);
    }

    @Override
    public DefinitelyNotNullTypeRef asDefinitelyNotNullType(SimpleTypeRef type) {
        return Defaults.asDefinitelyNotNullType(this, type);
    }

    @Override
    public boolean isCapturedType(TypeRef type) {
        return Defaults.isCapturedType(this, type);
    }

    /**
     * Raw List, so the compiler does not check element types; any cast by the caller relies on
     * what Defaults puts in the list.
     */
    @Override
    public List getArguments(TypeRef type) {
        return Defaults.getArguments(this, type);
    }

    @Override
    public boolean isMarkedNullable(TypeRef type) {
        return Defaults.isMarkedNullable(this, type);
    }

    @Override
    public TypeRef getRepresentativeUpperBound(TypeParameterRef parameter) {
        return Defaults.getRepresentativeUpperBound(this, parameter);
    }

    @Override
    public boolean isIntersection(TypeConstructorRef constructor) {
        return Defaults.isIntersection(this, constructor);
    }

    @Override
    public TypeParameterRef getTypeParameterClassifier(TypeConstructorRef constructor) {
        return Defaults.getTypeParameterClassifier(this, constructor);
    }

    /**
     * The capture kind is passed through as given; this adapter supplies no default for it.
     */
    @Override
    public SimpleTypeRef captureFromArguments(SimpleTypeRef type, CaptureKind status) {
        return Defaults.captureFromArguments(this, type, status);
    }

    @Override
    public TypeConstructorRef simpleTypeConstructor(SimpleTypeRef type) {
        return Defaults.simpleTypeConstructor(this, type);
    }

    @Override
    public TypeArgumentRef projection(CapturedTypeConstructorRef constructor) {
        return Defaults.projection(this, constructor);
    }

    @Override
    public int argumentsCount(TypeRef type) {
        // Counts come straight from Defaults; this method does not derive them from getArguments.
        return Defaults.argumentsCount(this, type);
    }

    @Override
    public TypeCheckContext.SupertypePolicy substitutionSupertypePolicy(SimpleTypeRef type) {
        return Defaults.substitutionSupertypePolicy(this, type);
    }

    @Override
    public DynamicTypeRef asDynamicType(FlexibleTypeRef type) {
        return Defaults.asDynamicType(this, type);
    }

    @Override
    public boolean isStubType(SimpleTypeRef type) {
        return Defaults.isStubType(this, type);
    }

    @Override
    public boolean isDynamic(TypeRef type) {
        return Defaults.isDynamic(this, type);
    }

    @Override
    public boolean isCommonFinalClassConstructor(TypeConstructorRef constructor) {
        return Defaults.isCommonFinalClassConstructor(this, constructor);
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeRef type) {
        return Defaults.isOldCapturedType(this, type);
    }

    @Override
    public boolean isSingleClassifierType(SimpleTypeRef type) {
        return Defaults.isSingleClassifierType(this, type);
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorRef constructor) {
        return Defaults.isNothingConstructor(this, constructor);
    }

    @Override
    public TypeRef makeNullable(TypeRef type) {
        return Defaults.makeNullable(this, type);
    }

    @Override
    public TypeRef makeDefinitelyNotNullOrNotNull(TypeRef type) {
        return Defaults.makeDefinitelyNotNullOrNotNull(this, type);
    }

    @Override
    public List fastCorrespondingSupertypes(SimpleTypeRef type, TypeConstructorRef constructor) {
        // The type comes first and the constructor second, matching the Defaults signature; the
        // result is again a raw List.
        return Defaults.fastCorrespondingSupertypes(this, type, constructor);
    }

    @Override
    public boolean isNotNullTypeParameter(TypeRef type) {
        return Defaults.isNotNullTypeParameter(this, type);
    }

    @Override
    public int parametersCount(TypeConstructorRef constructor) {
        return Defaults.parametersCount(this, constructor);
    }

    @Override
    public TypeRef lowerType(CapturedTypeRef type) {
        return Defaults.lowerType(this, type);
    }

    @Override
    public TypeRef createFlexibleType(SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        // The lower bound goes first and the upper bound second; swapping them here would silently
        // swap the bounds of the created type.
        return Defaults.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public RawTypeRef asRawType(FlexibleTypeRef type) {
        return Defaults.asRawType(this, type);
    }

    @Override
    public TypeArgumentRef getArgument(TypeRef type, int index) {
        // The index is forwarded with no range check in this method, so any bounds handling
        // belongs to Defaults.
        return Defaults.getArgument(this, type, index);
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterRef parameter, TypeConstructorRef selfConstructor) {
        // The parameter and the self constructor keep their order, and nothing else is added to
        // the call.
        return Defaults.hasRecursiveBounds(this, parameter, selfConstructor);
    }

    @Override
    public VarianceKind getArgumentVariance(TypeArgumentRef argument) {
        return Defaults.getArgumentVariance(this, argument);
    }

    @Override
    public boolean isDenotable(TypeConstructorRef constructor) {
        return Defaults.isDenotable(this, constructor);
    }

    @Override
    public VarianceKind getParameterVariance(TypeParameterRef parameter) {
        return Defaults.getParameterVariance(this, parameter);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorRef constructor) {
        return Defaults.isAnyConstructor(this, constructor);
    }

    @Override
    public boolean isInlineClass(TypeConstructorRef constructor) {
        return Defaults.isInlineClass(this, constructor);
    }

    @Override
    public FlexibleTypeRef asFlexibleType(TypeRef type) {
        return Defaults.asFlexibleType(this, type);
    }

    public TypeCheckContext newTypeCheckerState(boolean errorTypesEqual, boolean stubTypesEqual) {
        // Unlike its neighbours this method carries no @Override; the flags are forwarded in the
        // order errorTypesEqual, then stubTypesEqual.
        return Defaults.newTypeCheckerState(this, errorTypesEqual, stubTypesEqual);
    }

    @Override
    public TypeRef getUnsubstitutedUnderlyingType(TypeRef type) {
        return Defaults.getUnsubstitutedUnderlyingType(this, type);
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return Defaults.isStarProjection(this, argument);
    }

    @Override
    public int size(TypeArgumentListRef arguments) {
        return Defaults.size(this, arguments);
    }

    @Override
    public Collection possibleIntegerTypes(SimpleTypeRef type) {
        // Raw Collection, so its element type is not checked by the compiler.
        return Defaults.possibleIntegerTypes(this, type);
    }

    @Override
    public TypeRef withNullability(TypeRef type, boolean nullable) {
        // The nullable flag is forwarded unchanged; passing false or true is handled entirely by
        // Defaults.
        return Defaults.withNullability(this, type, nullable);
    }

    @Override
    public TypeRef getType(TypeArgumentRef argument) {
        return Defaults.getType(this, argument);
    }

    @Override
    public boolean isDefinitelyNotNullType(TypeRef type) {
        return Defaults.isDefinitelyNotNullType(this, type);
    }

    @Override
    public boolean isUnderKotlinPackage(TypeConstructorRef constructor) {
        return Defaults.isUnderKotlinPackage(this, constructor);
    }

    @Override
    public SimpleTypeRef original(DefinitelyNotNullTypeRef type) {
        return Defaults.original(this, type);
    }

    @Override
    public boolean isIntegerLiteralTypeConstructor(TypeConstructorRef constructor) {
        return Defaults.isIntegerLiteralTypeConstructor(this, constructor);
    }

    @Override
    public TypeConstructorRef typeConstructor(TypeRef type) {
        return Defaults.typeConstructor(this, type);
    }

    @Override
    public List getUpperBounds(TypeParameterRef parameter) {
        return Defaults.getUpperBounds(this, parameter);
    }

    @Override
    public TypeArgumentRef asTypeArgument(TypeRef type) {
        return Defaults.asTypeArgument(this, type);
    }

    @Override
    public CapturedTypeConstructorRef capturedTypeConstructor(CapturedTypeRef type) {
        return Defaults.capturedTypeConstructor(this, type);
    }

    @Override
    public TypeArgumentRef getArgumentOrNull(SimpleTypeRef type, int index) {
        // Takes the same type-and-index pair as getArgument and forwards the index unchecked; what
        // it returns for an out-of-range index is decided by Defaults.
        return Defaults.getArgumentOrNull(this, type, index);
    }

    @Override
    public SimpleTypeRef simpleWithNullability(SimpleTypeRef type, boolean nullable) {
        // Same forwarding as withNullability, but typed to SimpleTypeRef on both sides.
        return Defaults.simpleWithNullability(this, type, nullable);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeRef type) {
        return Defaults.isProjectionNotNull(this, type);
    }

    @Override
    public boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        // The order of first and second is preserved, so any asymmetry in the comparison lies with
        // Defaults.
        return Defaults.areEqualTypeConstructors(this, first, second);
    }

    @Override
    public PrimitiveKind getPrimitiveArrayType(TypeConstructorRef constructor) {
        return Defaults.getPrimitiveArrayType(this, constructor);
    }

    @Override
    public SimpleTypeRef lowerBoundIfFlexible(TypeRef type) {
        return Defaults.lowerBoundIfFlexible(this, type);
    }

    @Override
    public SimpleTypeRef upperBound(FlexibleTypeRef type) {
        return Defaults.upperBound(this, type);
    }

    @Override
    public Collection supertypes(TypeConstructorRef constructor) {
        // Raw Collection, so callers iterating it get Object elements unless they cast.
        return Defaults.supertypes(this, constructor);
    }

    @Override
    public TypeRef intersectTypes(List types) {
        // The list is handed over as received; this method neither copies it nor checks that it is
        // non-empty.
        return Defaults.intersectTypes(this, types);
    }

    @Override
    public boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        return Defaults.identicalArguments(this, first, second);
    }

    @Override
    public SimpleTypeRef lowerBound(FlexibleTypeRef type) {
        return Defaults.lowerBound(this, type);
    }

    @Override
    public TypeArgumentListRef asArgumentList(SimpleTypeRef type) {
        return Defaults.asArgumentList(this, type);
    }

    @Override
    public TypeArgumentRef get(TypeArgumentListRef arguments, int index) {
        // Both the argument list and the index are forwarded unchecked.
        return Defaults.get(this, arguments, index);
    }

    @Override
    public boolean isStubTypeForBuilderInference(SimpleTypeRef type) {
        return Defaults.isStubTypeForBuilderInference(this, type);
    }

    @Override
    public boolean isNullableType(TypeRef type) {
        return Defaults.isNullableType(this, type);
    }

    @Override
    public boolean isClassType(SimpleTypeRef type) {
        return Defaults.isClassType(this, type);
    }

    @Override
    public boolean isPrimitiveType(SimpleTypeRef type) {
        return Defaults.isPrimitiveType(this, type);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorRef constructor) {
        return Defaults.isClassTypeConstructor(this, constructor);
    }

    @Override
    public UnsafeQualifiedName getClassFqNameUnsafe(TypeConstructorRef constructor) {
        return Defaults.getClassFqNameUnsafe(this, constructor);
    }

    @Override
    public boolean isSimpleMarkedNullable(SimpleTypeRef type) {
        return Defaults.isSimpleMarkedNullable(this, type);
    }

    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeRef type) {
        return Defaults.asCapturedType(this, type);
    }

    @Override
    public CaptureKind captureStatus(CapturedTypeRef type) {
        return Defaults.captureStatus(this, type);
    }

    @Override
    public List getParameters(TypeConstructorRef constructor) {
        return Defaults.getParameters(this, constructor);
    }

    @Override
    public PrimitiveKind getPrimitiveType(TypeConstructorRef constructor) {
        return Defaults.getPrimitiveType(this, constructor);
    }

    @Override
    public boolean hasAnnotation(TypeRef type, QualifiedName annotationName) {
        // The annotation name is passed as given, alongside the type being inspected.
        return Defaults.hasAnnotation(this, type, annotationName);
    }

    @Override
    public TypeParameterRef getParameter(TypeConstructorRef constructor, int index) {
        // The parameter index is forwarded with no bounds check here.
        return Defaults.getParameter(this, constructor, index);
    }

    @Override
    public boolean hasFlexibleNullability(TypeRef type) {
        return Defaults.hasFlexibleNullability(this, type);
    }

    @Override
    public SimpleTypeRef asSimpleType(TypeRef type) {
        return Defaults.asSimpleType(this, type);
    }

    @Override
    public boolean isTypeVariableType(TypeRef type) {
        return Defaults.isTypeVariableType(this, type);
    }

    @Override
    public boolean isError(TypeRef type) {
        return Defaults.isError(this, type);
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeRef type) {
        return Defaults.isIntegerLiteralType(this, type);
    }

    @Override
    public boolean isNothing(TypeRef type) {
        return Defaults.isNothing(this, type);
    }

}
