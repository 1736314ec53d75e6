/*
 * Holds the per-view drag state: whether the view is moving and whether a long press was
 * registered.
 */
package io.github.elnotec.draggableviewlib

internal data class DraggableViewState(var isMoving: Boolean, var isLongPressRegistered: Boolean)
