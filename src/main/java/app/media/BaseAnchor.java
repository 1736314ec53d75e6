/*
 * Declares an empty abstract base class whose only member is a public no-argument constructor.
 */
package app.media;

abstract public class BaseAnchor
{
    public  BaseAnchor() {
    }
}
