/*
 * Empty marker interface that declares no methods.
 */
package app.media;

public interface Tag {

}
