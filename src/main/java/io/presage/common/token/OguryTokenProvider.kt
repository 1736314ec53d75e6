/*
 * Builds a bidder token string. The public entry puts together a body builder from the context and
 * passes it, with the profig response, to the internal overload. When the profig check passes,
 * that overload gathers app, SDK, device, privacy, targeting and request data into one object,
 * turns its string form into UTF-8 bytes and returns them Base64 encoded. Most device values come
 * from a call on bidderTokenBodyBuilder.d that takes a z1 key and an object built from that same
 * handler. When the check fails, the result is null.
 */
package io.presage.common.token

import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.aa
import com.ogury.ed.internal.ba
import com.ogury.ed.internal.ca
import com.ogury.ed.internal.d2
import com.ogury.ed.internal.f7
import com.ogury.ed.internal.g9
import com.ogury.ed.internal.h2
import com.ogury.ed.internal.h7
import com.ogury.ed.internal.i1
import com.ogury.ed.internal.i9
import com.ogury.ed.internal.j9
import com.ogury.ed.internal.ja
import com.ogury.ed.internal.k0
import com.ogury.ed.internal.ka
import com.ogury.ed.internal.lb
import com.ogury.ed.internal.m
import com.ogury.ed.internal.m0
import com.ogury.ed.internal.m8
import com.ogury.ed.internal.ma
import com.ogury.ed.internal.mb
import com.ogury.ed.internal.n2
import com.ogury.ed.internal.o0
import com.ogury.ed.internal.ob
import com.ogury.ed.internal.p
import com.ogury.ed.internal.p9
import com.ogury.ed.internal.ra
import com.ogury.ed.internal.s9
import com.ogury.ed.internal.u9
import com.ogury.ed.internal.ua
import com.ogury.ed.internal.w9
import com.ogury.ed.internal.wa
import com.ogury.ed.internal.x9
import com.ogury.ed.internal.y9
import com.ogury.ed.internal.z1
import com.ogury.ed.internal.z2
import com.ogury.ed.internal.z9

object OguryTokenProvider {

    @JvmStatic
    fun getBidderToken(context: Context): String? {
        val profigResponse = j9.b
        val coreWrapper = d2(context)
        val telephonyHandler = i9.a.a(context)
        val appInfo = m0(context, telephonyHandler)
        val oboInfo = ob()
        val androidDevice = k0(context, oboInfo)
        val extras: Bundle = z2.a
        val adSyncType = m8.AD_SYNC
        val permissionsHandler = ma(context, adSyncType)

        val bodyBuilder = i1(coreWrapper, appInfo, androidDevice, permissionsHandler)
        // Campaign, creative, DSP creative and DSP region are all passed as empty strings, so a
        // token from this entry carries empty values for them.
        return getBidderToken(profigResponse, bodyBuilder, "", "", "", "")
    }

    /**
     * Taking the profig response and builder as parameters lets code in the module supply its own.
     * The four string parameters default to empty.
     */
    internal fun getBidderToken(
        profigResponse: p9,
        bidderTokenBodyBuilder: i1,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = ""
    ): String? {
        // Null is returned unless the profig check below passes.
        var result: String? = null

        // The token is only built when the profig response enables it
        if (profigResponse.d.a) {
            val app = bidderTokenBodyBuilder.b
            val permissionsHandler = bidderTokenBodyBuilder.d
            val applicationId = app.b.b()
            val bundleId = app.a_27.packageName
            val applicationVersion = app.a_27.run {
                // Any exception from the lookup yields an empty version. A null versionName makes
                // the !! throw a NullPointerException, which this catch also turns into an empty
                // string.
                try {
                    packageManager.getPackageInfo(packageName, 0).versionName!!
                } catch (exception: java.lang.Exception) {
                    ""
                }
            }

            val proposedToken = z1.INSTANCE_TOKEN

            val instanceToken = permissionsHandler.a(proposedToken, ba(permissionsHandler))

            // The platform is the fixed string "android".
            val appInfo = o0(
                applicationId,
                "android",
                bundleId,
                applicationVersion,
                instanceToken
            )

            // The SDK version is a fixed literal here.
            val sdkVersion = "4.6.0"

            val sdk = ua(sdkVersion)
            val deviceOrientation1 = bidderTokenBodyBuilder.d

            val orientation = deviceOrientation1.a(z1.DEVICE_ORIENTATION, z9(deviceOrientation1))
            val layoutSize = deviceOrientation1.a(z1.LAYOUT_SIZE, ca(deviceOrientation1))
            val uiMode = deviceOrientation1.a(z1.UI_MODE, ka(deviceOrientation1))

            // The first three slots stay null; only orientation, layout size and UI mode are
            // filled.
            val deviceScreen1 = ra(
                null,
                null,
                null,
                orientation,
                layoutSize,
                uiMode
            )
            val deviceScreen2 = bidderTokenBodyBuilder.d
            val timezone = deviceScreen2.a(z1.TIMEZONE, ja(deviceScreen2))
            val deviceId = deviceScreen2.a(z1.DEVICE_ID, w9(deviceScreen2))

            // Only the timezone and the device id are set; the other two slots stay null.
            val settings = wa(
                timezone,
                null,
                deviceId,
                null
            )
            val deviceScreen3 = bidderTokenBodyBuilder.d
            val architecture = deviceScreen3.a(z1.ARCHITECTURE, u9(deviceScreen3))

            val hpeExperience = deviceScreen3.a(z1.HPE_EXPERIENCE, aa(deviceScreen3))

            val system = lb(architecture, hpeExperience)
            val androidDevice = bidderTokenBodyBuilder.c
            val deviceScreen4 = bidderTokenBodyBuilder.d
            val name = deviceScreen4.a(z1.DEVICE_NAME, x9(deviceScreen4))
            val brand = deviceScreen4.a(z1.DEVICE_NAME, y9(deviceScreen4))
            // Name, brand, the screen object, settings and system are filled; the other four slots
            // stay null.
            val device = h2(
                null,
                null,
                name,
                brand,
                deviceScreen1,
                settings,
                null,
                null,
                system
            )
            val sdkDebugInfo = z2.a()
            val targeting = mb(sdkDebugInfo)
            // The DSP values and the campaign and creative ids travel only through this request
            // object. From the public entry all four are empty.
            val dspInfo = n2(dspCreativeId, dspAwsRegion)
            val adRequest = m(null, campaignId, creativeId, null, dspInfo)
            val profigGateway = j9.a
            val omidSdkChecker = h7.a

            // Touching the Omid class tells whether the OMID SDK is present
            val omidAvailable = if (j9.b.f.a) {
                try {
                    Omid.a
                    true
                } catch (exception: Exception) {
                    false
                }
            } else {
                false
            }

            // omidAvailable is false whenever the profig flag is off, even if the Omid class is
            // present.
            val omidRequest = f7(omidAvailable, 3)
            val injectedAvidUrl = p.a()
            // c must be set before the copy below, because the new instance reads c from this
            // object.
            injectedAvidUrl.c = adRequest
            // The new instance keeps the first four fields of injectedAvidUrl and adds omidRequest
            // in the last slot.
            val injectedVpaidUrl = p(
                injectedAvidUrl.a,
                injectedAvidUrl.b,
                injectedAvidUrl.c,
                injectedAvidUrl.d,
                omidRequest
            )
            val coreWrapper = bidderTokenBodyBuilder.a
            // The consent token is looked up under the key "consent_token" through coreWrapper.a.
            val consentToken = InternalCore.getToken(coreWrapper.a, "consent_token")
            val childUnderCoppa = z2.a("IS_CHILD_UNDER_COPPA")
            val underAgeOfGdprConsent = z2.a("IS_UNDER_AGE_OF_GDPR_CONSENT")
            // The privacy object bundles the consent token with the two age flags read above by
            // string key.
            val privacyCompliance = g9(
                consentToken,
                childUnderCoppa,
                underAgeOfGdprConsent
            )
            // Every part gathered above is passed here, and the result of .a() is what gets
            // encoded.
            val adImportance = s9(
                null,
                null,
                appInfo,
                sdk,
                device,
                privacyCompliance,
                targeting,
                injectedVpaidUrl,
                null
            ).a()
            // Converting to UTF-8 bytes and then Base64 makes the token plain ASCII text.
            result = Base64.encodeToString(adImportance.toString().toByteArray(Charsets.UTF_8), 2)
        }
        return result
    }
}
