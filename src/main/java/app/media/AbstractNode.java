/*
 * Declares an empty abstract base class that has no members.
 */
package app.media;

public abstract class AbstractNode {
}
