package app.media;

/**
 * Modifier queries on a declaration: visibility plus abstract, final and static flags.
 */
public interface MemberFlags extends DeclarationElement {

    AccessLevel getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isStaticMember();
}
