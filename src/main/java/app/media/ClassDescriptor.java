/*
 * Describes a Java class for Kotlin's reflection structures by combining classifier, modifier-flag
 * and type-parameter views with queries for supertypes, members, nesting, origin and kind.
 * Collections are raw, so callers cast each element themselves.
 */
package app.media;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ClassDescriptor extends JavaClassifier, MemberFlags, JavaTypeParameterListOwner {

    Collection getSupertypeList();

    Collection getNestedClassNames();

    LightClassOriginKind getOriginKind();

    Collection getFieldList();

    boolean isInterfaceType();

    /**
     * Returns the same interface type, so nesting can be followed outward one level per call.
     */
    ClassDescriptor getEnclosingClass();

    FqName getQualifiedName();

    Collection getConstructorList();

    Collection getComponentList();

    Collection getMethods();

    boolean isAnnotationClass();

    boolean isEnumClass();

    boolean isRecordClass();

    Collection getPermittedSubtypes();

    boolean isSealedClass();

    boolean hasNoArgConstructor();
}
