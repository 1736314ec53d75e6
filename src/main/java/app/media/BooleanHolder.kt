package app.media

/** A mutable boolean shared between lambdas (the role of kotlin.jvm.internal.Ref.BooleanRef). */
class BooleanHolder {
    @JvmField
    var value: Boolean = false
}

/** The same holder under the name some callers use. */
typealias FlagHolder = BooleanHolder
