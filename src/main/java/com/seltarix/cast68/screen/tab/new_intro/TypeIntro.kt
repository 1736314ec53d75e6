package com.seltarix.cast68.screen.tab.new_intro

/**
 * The onboarding pages, in the order NewIntroActivity adds them; NewIntroFragment picks its
 * picture and texts by it.
 */
enum class TypeIntro {
    WELCOME,
    TURN_ON,
    CONNECT_LOADING,
    DONE
}
