package app.media;

import java.util.Collection;

/**
 * Every collection getter returns a raw Collection, so element types go unchecked at compile time
 * and callers cast them themselves.
 */
public interface ClassDescriptor extends ClassifierElement, MemberFlags, TypeParameterHolder {

    Collection getSupertypeList();

    Collection getNestedClassNames();

    OriginKind getOriginKind();

    Collection getFieldList();

    boolean isInterfaceType();

    ClassDescriptor getEnclosingClass();

    QualifiedName getQualifiedName();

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
