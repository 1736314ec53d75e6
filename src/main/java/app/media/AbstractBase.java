/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.media;

public abstract class AbstractBase {
}
