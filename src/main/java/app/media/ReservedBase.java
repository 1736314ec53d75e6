/*
 * Empty abstract base type; it declares no fields or methods.
 */
package app.media;

public abstract class ReservedBase {
}
