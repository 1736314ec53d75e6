package app.media

/**
 * The action a gated screen runs once PremiumGateFragment.gateAction lets it through. The gate
 * calls onAllowed; screens give the action as onAction (a lambda from Java).
 */
fun interface GateListener {
    fun onAction()

    fun onAllowed() {
        onAction()
    }
}
