/*
 * Log messages as function objects. Each object's invoke returns a fixed string, while
 * InitErrorLog builds its text from its throwable's message when invoked.
 */
package com.google.ik_sdk.applovin

/** Log messages of AppLovinHelper. */
internal object AppLovinInitCheckLog : () -> String {
    override fun invoke() = "AppLovin SDK found"
}

internal object AppLovinInitFailLog : () -> String {
    override fun invoke() = "AppLovin SDK not found"
}

internal object MediationSetLog : () -> String {
    override fun invoke() = "set mediation provider max"
}

internal object InitCompleteLog : () -> String {
    override fun invoke() = "AppLovin SDK initialized"
}

/**
 * The message is read at invoke time; a null message appears as "null" in the template.
 */
internal class InitErrorLog(private val error: Throwable) : () -> String {
    override fun invoke() = "AppLovin init error: ${error.message}"
}
