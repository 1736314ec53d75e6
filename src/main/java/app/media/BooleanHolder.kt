package app.media

/** A mutable boolean shared between lambdas (the role of kotlin.jvm.internal.Ref.BooleanRef). */
class BooleanHolder {
    @JvmField
    var value: Boolean = false
}
