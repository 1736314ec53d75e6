package com.seltarix.cast68.model

/**
 * One row of the language lists: the language's own name, its code and its flag.
 */
class ObjectLanguage @JvmOverloads constructor(val name: String, val key: String, val icon: Int = 0) {
    var isSelected: Boolean = false
}
