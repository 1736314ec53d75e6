package app.media

/** A mutable reference shared between lambdas (the role of kotlin.jvm.internal.Ref.ObjectRef). */
class SharedRef {
    @JvmField
    var value: Any? = null
}
