/*
 * Single-method predicate that reports whether a given Object passes the filter.
 */
package app.media;

public interface ObjectFilter {
    boolean test(Object missionAnimations);
}
