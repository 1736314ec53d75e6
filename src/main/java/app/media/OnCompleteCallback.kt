package app.media

/**
 * How a rewarded unlock ends: onComplete once the reward was earned. When the reward dialog is
 * left without it, the code calls that one event onSkip, onFailed, onDismiss or onFallback; each
 * name passes it on to the next, so a screen hears it under whichever it overrides.
 */
abstract class OnCompleteCallback {
    abstract fun onComplete()

    open fun onSkip() {
        onFailed()
    }

    open fun onFailed() {
        onDismiss()
    }

    open fun onDismiss() {
        onFallback()
    }

    open fun onFallback() {}
}
