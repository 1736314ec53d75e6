package com.dortalor.android.sdk.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The SDK's lock-screen ad activity, as com.google.ik_sdk.b's LoadAppIcon and ReadIntentExtras name
 * it: they read only its intent (the "ikn_mby" extra) and its package. Its own screen is not in the
 * tree, so it is bare; nothing starts it.
 */
class IkmASideC : AppCompatActivity()
