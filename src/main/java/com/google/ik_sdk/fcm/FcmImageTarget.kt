/*
 * Receives the result of the Glide load started by fcmDisplayJob. A bitmap goes to fcmImageJob,
 * and a failure goes to fcmNoImageJob, so the notification appears in either case.
 */
package com.google.ik_sdk.fcm

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlinx.coroutines.launch

internal class FcmImageTarget(
    private val service: IkmCoreFMService,
    private val data: Map<String, String>,
    private val extras: Bundle,
) : CustomTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Suspend jobs can't be called from this callback directly, so each outcome is launched in
        // the service scope.
        service.serviceScope().launch {
            fcmNoImageJob(service, data, extras)
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        service.serviceScope().launch {
            fcmImageJob(service, data, resource, extras)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Không cần xử lý ở đây
    }

}
