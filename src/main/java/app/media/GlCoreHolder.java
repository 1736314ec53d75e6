/*
 * Lets an implementer expose its GlCore through a single accessor method.
 */
package app.media;

public interface GlCoreHolder {

    GlCore getGlCore();
}
