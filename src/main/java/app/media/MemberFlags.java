/*
 * Exposes a Java element's visibility plus its abstract, final and static modifiers as queries.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface MemberFlags extends JavaElement {

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isStaticMember();
}
