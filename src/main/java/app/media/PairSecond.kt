package app.media

/** Pair.second under the short name f() that the config cache reads its (time, value) slots with. */
@Suppress("UNCHECKED_CAST")
fun <T> Pair<*, *>.f(): T = second as T
