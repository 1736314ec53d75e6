package com.seltarix.cast68.model

/**
 * The EventBus payload screens post to each other, e.g. "key_connect" after a TV connects or
 * "payment" after a purchase. duration carries a number with the message: for "KEY_TIME_WEB" the
 * position, in seconds, that the TV's browser player reports.
 */
class MessageEvent @JvmOverloads constructor(val message: String, val duration: Long = 0)
