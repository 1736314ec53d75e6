/*
 * Lazily yields a view, then, for a view group, all of its descendants.
 */
package app.media

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun View.viewTree(): Sequence<View> = sequence {
    yield(this@viewTree)
    if (this@viewTree is ViewGroup) {
        yieldAll(this@viewTree.descendants)
    }
}
