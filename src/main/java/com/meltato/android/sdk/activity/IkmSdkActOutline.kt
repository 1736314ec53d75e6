/*
 * Shows a screen anchored to the bottom of the window with the app's own icon and a fixed image,
 * and sends taps to an activity class named in the launching intent. onCreate positions the
 * window, inflates the layout, then setupViews loads the images and wires the container and close
 * listeners, which both use the same resolved endpoint class. Image loading, class lookup and the
 * launch each run inside runCatching, so a failure there is dropped silently and the screen stays
 * open.
 */
package com.meltato.android.sdk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import lib.shared.common.CircleTransform

import com.meltato.android.sdk.R
import com.meltato.android.sdk.core.SDKDataHolder
import com.bumptech.glide.Glide
import com.google.sdk_bmik.DefaultEndpoint
import com.google.sdk_bmik.SdkBaseActivity

class IkmSdkActOutline : SdkBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Reassigning the edited attributes back to the window is what applies the bottom gravity.
        val wl = window.attributes
        wl.gravity = Gravity.BOTTOM
        window.attributes = wl
        
        setContentView(R.layout.ikm_at_nf_chat)
        setupViews()
    }

    fun setupViews() {
        
        kotlin.runCatching {
            val icon = packageManager?.getApplicationIcon(packageName)
            val imgIcon = findViewById<ImageView>(R.id.icon)
            val sizeIcon = resources.getDimensionPixelSize(R.dimen.ads_button_size)
            Glide.with(this)
                .load(icon)
                .transform(CircleTransform(sizeIcon))
                .into(imgIcon)
        }

        runCatching {
            val imgIkmChat = findViewById<ImageView>(R.id.image)
            imgIkmChat.let {
                Glide.with(this)
                    .load(R.drawable.ikm_at_nf_chat_img)
                    .into(it)
            }
        }

        // A missing extra becomes an empty name, so Class.forName throws, runCatching swallows it
        // and endpoint stays null.
        val intentClazzName = intent?.getStringExtra(SDKDataHolder.FFun.getTargetClassKey())
        var endpoint: Class<*>? = null
        runCatching {
            endpoint = Class.forName(intentClazzName ?: "")
        }
        // Fall back to the SDK's default screen when the requested class can't be loaded
        if (endpoint == null) {
            endpoint = DefaultEndpoint.activityClass
        }
        // The listener reads endpoint at tap time; it is not reassigned after the fallback above.
        findViewById<View>(R.id.container)?.setOnClickListener {
            launchEndpoint(context = this, endpoint = endpoint)
        }

        // When true, the close button only dismisses this screen
        val hideClose = SDKDataHolder.FFun.parseBoolean(
            intent.getStringExtra(SDKDataHolder.FFun.getCloseOnlyKey()), true
        )
        findViewById<View>(R.id.close)?.setOnClickListener {
            onCloseClick(hide = hideClose, context = this, endpoint = endpoint)
        }
    }

    /**
     * With hide true the screen just finishes; otherwise a close tap opens the endpoint exactly
     * like a container tap.
     */
    private fun onCloseClick(hide: Boolean, context: Context, endpoint: Class<*>?) {
        if(hide) finish()
        else launchEndpoint(context, endpoint)
    }

    private fun launchEndpoint(context: Context, endpoint: Class<*>?) {
        runCatching {
            Intent(context, endpoint).apply {
                // NEW_TASK allows starting from any Context, and CLEAR_TOP removes activities
                // above an existing endpoint instance in its task; a failed start is swallowed.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("ikn_f_from", "ikn_sdk")
            }.also { context.startActivity(it) }
        }
    }

}
