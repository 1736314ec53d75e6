package app.media.core

import androidx.lifecycle.ViewModel
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.seltarix.cast68.model.TVObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The TVs the onboarding found, shared by NewIntroActivity (which feeds discovery into it) and
 * its pages (which list the devices and pick one).
 */
class DeviceViewModel : ViewModel() {
    data class DeviceState(
        val devices: List<ConnectableDevice> = emptyList(),
        val isLoaded: Boolean = false,
        val selectedTv: TVObject? = null
    )

    private val _state = MutableStateFlow(DeviceState())
    val state: StateFlow<DeviceState> = _state

    /** Set once "list_device" has been tracked for this onboarding. */
    var isFirstOpen = true

    /** A new or updated device replaces the entry with the same IP and service. */
    fun addDevice(device: ConnectableDevice) {
        _state.update { s ->
            val rest = s.devices.filterNot { it === device || (it.ipAddress == device.ipAddress && it.serviceId == device.serviceId) }
            s.copy(devices = rest + device, isLoaded = true)
        }
    }

    fun removeDevice(device: ConnectableDevice) {
        _state.update { s -> s.copy(devices = s.devices.filterNot { it === device }) }
    }

    fun onDiscoveryFailed() {
        _state.update { it.copy(isLoaded = true) }
    }

    fun selectDevice(tv: TVObject) {
        _state.update { it.copy(selectedTv = tv) }
    }

    /** Lists what discovery knows now and asks it to search again. */
    fun startSearch() {
        val manager = DiscoveryManager.getInstance()
        _state.update { it.copy(devices = ArrayList(manager.compatibleDevices.values), isLoaded = true) }
        manager.search()
    }
}
