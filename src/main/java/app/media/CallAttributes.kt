/*
 * Builds a description, and finds the first uf4 attribute, else kd2.a.
 */
package app.media

import io.ktor.util.AttributeKey

fun to.describe(): String = c().i() + " - " + f()

fun fn.findOwnerAttribute(): uf4 = b().d().firstNotNullOfOrNull { key ->
    b().c(key as AttributeKey<Any>) as? uf4
} ?: kd2.a
