/*
 * Empty abstract class; it declares no fields, constructors or methods.
 */
package app.media;

public abstract class ObservableBase {
}
