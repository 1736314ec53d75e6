package com.google.ik_sdk.mrec

/** An MREC request's options, as the mrec AdController's requestMrec sets them. */
class MrecRequestParams {
    var isFullFlow: Boolean = false
}
