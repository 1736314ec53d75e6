/*
 * Opens a camera preview that scans a code with CodeScanner, hands the decoded text back to the
 * calling activity as a result extra, and then closes. onCreate wires the scanner callbacks and
 * checks camera permission, asking through PermissionDialog and then a request with code 10 when
 * it is missing. cameraPermissionGranted links that check to the lifecycle: onResume starts the
 * preview only when the flag is true, and onPause releases the scanner, so each resume has to
 * start it again.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.media.BasePremiumActivity
import app.media.PermissionDialog
import app.media.ViewExtensions
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.casttv.castforchromecast.screencast.R
import com.google.zxing.Result as ScanResult
import com.seltarix.cast68.databinding.ActivityQrScannerBinding

class QrScannerActivity : BasePremiumActivity() {
    lateinit  var codeScanner: CodeScanner
    private var binding: ActivityQrScannerBinding? = null

    private var cameraPermissionGranted = false

    @Suppress("SameParameterValue")
    private fun onScanResult(activity: QrScannerActivity, result: ScanResult) {
        // Scanner callbacks are posted to the UI thread before handleResult shows a Toast or
        // finishes the activity.
        activity.runOnUiThread {
            handleResult(result, activity)
        }
    }

    private fun handleResult(result: ScanResult, activity: QrScannerActivity) {
        // A result with no text shows a message and closes without setResult, so the caller gets
        // the default canceled result.
        if (result.text == null) {
            Toast.makeText(activity, activity.getString(R.string.jr), Toast.LENGTH_LONG).show()
            activity.finish()
        } else {
            val resultKey1: String = result.text ?: return
            // The text is stored under the companion's resultKey and returned with RESULT_OK.
            Intent().apply {
                putExtra(resultKey, resultKey1)
                activity.setResult(RESULT_OK, this)
            }
            activity.finish()
        }
    }

    private fun onScanError(activity: QrScannerActivity, error: Throwable) {
        activity.runOnUiThread {
            showError(activity, error)
        }
    }

    private fun showError(activity: QrScannerActivity, error: Throwable) {
        // The message is formatted with the error, and the activity stays open so scanning can go
        // on.
        Toast.makeText(
            activity,
            activity.getString(R.string.zz, error),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ar)
        // The scanner is bound to the view with id aml; it is created here, before onResume or
        // onPause can use it.
        codeScanner = CodeScanner(this, findViewById<CodeScannerView>(R.id.aml))
        binding?.container?.let {
            // A tap on the container closes the activity without setting a result.
            ViewExtensions.setOnClick(it) {
                finish()
            }
        }
        val activity: QrScannerActivity = this
        codeScanner.run {
            setDecodeCallback { onScanResult(activity, it) }
            setErrorCallback { error ->
                onScanError(activity, error)
            }
        }

        // Below API 23 the permission is granted at install, so the flag is set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted = false

                // The dialog is shown first, and only its confirm button makes the system request;
                // cancel calls finishActivity instead.
                PermissionDialog.Companion.newInstance(6,
                    object : PermissionDialog.DialogListener {
                        override fun onConfirm() {
                            requestPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                10
                            )
                        }

                        override fun onCancel() {
                            finishActivity()
                        }
                    }).showDialog(supportFragmentManager)
            } else {
                cameraPermissionGranted = true
            }
        } else {
            cameraPermissionGranted = true
        }

    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            if ((grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                cameraPermissionGranted = true
                // The preview is started here directly, and the flag is also set so that later
                // resumes start it again.
                codeScanner.startPreview()
            } else {
                cameraPermissionGranted = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (cameraPermissionGranted) {
            codeScanner.startPreview()
        }
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        val resultKey: String? = null
    }
}
