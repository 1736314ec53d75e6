/*
 * Represents a set of declaration kinds as a bit mask, narrowed by a list of DescriptorKindExclude
 * values. The companion hands out one power-of-two bit per kind and builds combined masks and
 * preset filters from them. It then reads its own public static fields by reflection to name masks
 * and bits for toString.
 */
package app.media

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude

class KindFilter(mask: Int, val excludes: List<DescriptorKindExclude> = listOf()) {
    companion object {
        private var currentFlag = 1 // initialize the currentFlag to 1

        /**
         * Returns the current bit and doubles the counter, so the six kind flags get 1, 2, 4, 8,
         * 16 and 32.
         */
        private fun nextFlag(): Int {
            val flag = currentFlag
            currentFlag = currentFlag shl 1 // left shift the currentFlag by 1
            return flag
        }

        // Public static fields, so the reflection below can list them by name
        @JvmField val classFlag = nextFlag()
        @JvmField val functionFlag = nextFlag()
        @JvmField val propertyFlag = nextFlag()
        @JvmField val typeAliasFlag = nextFlag()
        @JvmField val packageFlag = nextFlag()
        @JvmField val variableFlag = nextFlag()
        /**
         * Takes the next bit, 64, and subtracts one, giving 63 with all six kind bits set.
         */
        @JvmField val allKindsMask = (nextFlag() - 1)
        @JvmField val allClassifiersMask = classFlag or functionFlag or propertyFlag
        @JvmField val nonSingletonsMask = functionFlag or packageFlag or variableFlag
        @JvmField val packagesMask = packageFlag or variableFlag

        @JvmField val ALL = KindFilter(allKindsMask)
        @JvmField val PACKAGES = KindFilter(packagesMask)
        @JvmField val CLASSES = KindFilter(classFlag)
        @JvmField val FUNCTIONS = KindFilter(functionFlag)
        @JvmField val PROPERTIES = KindFilter(propertyFlag)
        @JvmField val ALL_CLASSIFIERS = KindFilter(allClassifiersMask)
        @JvmField val TYPE_ALIASES = KindFilter(typeAliasFlag)
        @JvmField val VARIABLES = KindFilter(variableFlag)
        @JvmField val SINGLETONS = KindFilter(variableFlag)
        @JvmField val NON_SINGLETONS = KindFilter(nonSingletonsMask)

        class NamedFlag(val bit: Int, val label: String)

        val namedFlags: List<NamedFlag> = KindFilter::class.java.fields
            .filter { it.type == KindFilter::class.java && java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .mapNotNull { field -> (field.get(null) as? KindFilter)?.let { NamedFlag(it.mask, field.name) } }
        /**
         * Keeps only single-bit values: a value and its negation share just its lowest set bit, so
         * 4 passes while 48 gives 16 and is dropped. The private currentFlag is not among these
         * fields.
         */
        val namedBits: List<NamedFlag> = KindFilter::class.java.fields
            .filter { it.type == Integer.TYPE && java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .mapNotNull { field -> (field.get(null) as Int).let { bit -> if (bit == (-bit and bit)) NamedFlag(bit, field.name) else null } }
    }

    val mask: Int

    /**
     * For example, mask 63 with an exclude whose fully excluded kinds are 2 leaves 61.
     */
    init {
        // clear the kinds that the excludes remove entirely
        this.mask = excludes.fold(mask) { current, exclude -> current and exclude.fullyExcludedDescriptorKinds.inv() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KindFilter

        if (excludes != other.excludes) return false
        return mask == other.mask
    }

    override fun hashCode(): Int {
        var result = excludes.hashCode()
        result = 31 * result + mask
        return result
    }

    fun restrictedTo(mask: Int): KindFilter? {
        val restrictedMask = this.mask and mask
        // An empty intersection yields null, so CLASSES.restrictedTo(functionFlag) is null.
        if (restrictedMask == 0) return null
        return KindFilter(restrictedMask, excludes)
    }

    override fun toString(): String {
        // An exact preset match wins; otherwise a mask such as 5 is shown as its accepted
        // single-bit names joined by " | ".
        val maskName = namedFlags.firstOrNull { it.bit == mask }?.label
            ?: namedBits.filter { acceptsKinds(it.bit) }.joinToString(" | ") { it.label }
        return "DescriptorKindFilter($maskName, $excludes)"
    }

    fun acceptsKinds(mask: Int): Boolean {
        // Infix and binds tighter than !=, so this tests for any shared bit, and a mask of 0 is
        // never accepted.
        return mask and this.mask != 0
    }
}
