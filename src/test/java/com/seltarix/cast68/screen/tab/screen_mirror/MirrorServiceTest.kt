package com.seltarix.cast68.screen.tab.screen_mirror

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import app.base.core.MjpegKoinModule
import app.shared.core.ScreenMirrorController
import com.base.mjpeg.MjpegSessionStore
import com.base.mjpeg.internal.MjpegFrameSource
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.ForegroundService
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState.ServiceState
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper.IntentAction
import java.io.DataInputStream
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.ksp.generated.defaultModule
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The mirroring service as the mirroring screen drives it: the actions it sends, the capture
 * permission the system grants, and the MJPEG stream a TV reads at the address the service reports.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = Application::class)
class MirrorServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val states = ArrayList<ServiceState>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private var port = 0
    private var service: ServiceController<ForegroundService>? = null

    @Before
    fun setUp() {
        port = ServerSocket(0).use { it.localPort }
        System.setProperty(MjpegSessionStore.PORT_PROPERTY, port.toString())
        System.setProperty(MjpegSessionStore.ADDRESS_PROPERTY, "127.0.0.1")
        startKoin {
            androidContext(app)
            modules(defaultModule, MjpegKoinModule().module)
        }
        collector.launch { ForegroundService.getServiceMessageFlow().collect { if (it is ServiceState) states.add(it) } }
    }

    @After
    fun tearDown() {
        service?.destroy()
        collector.cancel()
        stopKoin()
        System.clearProperty(MjpegSessionStore.PORT_PROPERTY)
        System.clearProperty(MjpegSessionStore.ADDRESS_PROPERTY)
    }

    @Test
    fun capturedScreenIsServedAsJpegFrames() {
        send { IntentAction.GetServiceState.send(it) }
        assertEquals("127.0.0.1", states.last().netInterfaces.single().address.hostAddress)
        assertFalse(states.last().isStreaming)

        send { IntentAction.StartStream.send(it) }
        assertTrue(states.last().waitingForCastPermission)

        send { IntentAction.CastIntent(projectionGrant()).send(it) }
        assertTrue(states.last().isStreaming)
        assertEquals(null, states.last().appError)

        // What the system would draw into the virtual display: a white screen.
        val surface = frameSource().surface!!
        val canvas = surface.lockHardwareCanvas()
        canvas.drawColor(Color.WHITE)
        surface.unlockCanvasAndPost(canvas)

        val stream = URL("http://127.0.0.1:$port/stream.mjpeg").openConnection()
        assertTrue(stream.contentType.startsWith("multipart/x-mixed-replace"))
        val jpeg = readPart(DataInputStream(stream.getInputStream()))
        assertEquals(0xFF, jpeg[0].toInt() and 0xFF)
        assertEquals(0xD8, jpeg[1].toInt() and 0xFF)
        val frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(app.resources.displayMetrics.widthPixels, frame.width)
        assertEquals(Color.WHITE, frame.getPixel(frame.width / 2, frame.height / 2) or 0x0F0F0F)

        send { IntentAction.StopStream.send(it) }
        assertFalse(states.last().isStreaming)
    }

    @Test
    fun deniedPermissionEndsTheWait() {
        send { IntentAction.StartStream.send(it) }
        send { IntentAction.CastPermissionsDenied.send(it) }
        assertFalse(states.last().waitingForCastPermission)
        assertFalse(states.last().isStreaming)
    }

    /** Sends one action the way the screen does and lets the service handle the intent it started. */
    private fun send(action: (Application) -> Unit) {
        action(app)
        val intent = shadowOf(app).nextStartedService
        val controller = service ?: Robolectric.buildService(ForegroundService::class.java, intent).create().also { service = it }
        controller.withIntent(intent).startCommand(0, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The result the system's capture prompt returns on "Start now", with a stand-in projection token. */
    private fun projectionGrant(): Intent {
        val token = object : Binder() {
            override fun queryLocalInterface(descriptor: String): IInterface = IMediaProjection.Default()
        }
        return Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token) })
    }

    private fun frameSource(): MjpegFrameSource =
        (GlobalContext.get().get<ScreenMirrorController>() as ScreenMirrorManager).mjpegScope!!.scope.get()

    private fun readPart(input: DataInputStream): ByteArray {
        var length = -1
        while (true) {
            val line = input.readLine()
            if (line.startsWith("Content-Length:")) length = line.substringAfter(':').trim().toInt()
            if (line.isEmpty() && length >= 0) break
        }
        return ByteArray(length).also { input.readFully(it) }
    }
}
