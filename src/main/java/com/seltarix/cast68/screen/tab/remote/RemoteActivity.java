/*
 * Shows one remote fragment, picked by remoteFor from the cast session's connected device, as the
 * only page of a ViewPager that cannot be swiped. The title shows the device name only while a
 * device is connected. With no device, the emitter check and DeviceManager decide between the IR
 * remote (opening the brand search when no IR device is set) and the LG remote. With a device,
 * TvTypeResolver's type string is matched against brand words in a fixed order, and the first
 * match wins.
 */
package com.seltarix.cast68.screen.tab.remote;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.media.CastSessionManager;
import app.media.FireTvRemoteFragment;
import app.media.TvTypeResolver;
import app.media.core.RemoteManager;
import app.shared.core.DeviceManager;

import com.connectsdk.device.ConnectableDevice;
import com.seltarix.cast68.databinding.ActivityRemoteBinding;
import com.seltarix.cast68.screen.tab.remote.androidtv.RemoteAndroidTVFragment;
import com.seltarix.cast68.screen.tab.remote.ir.IRRemoteFragment;
import com.seltarix.cast68.screen.tab.remote.ir.IrSearchActivity;
import com.seltarix.cast68.screen.tab.remote.panasonic.RemotePanasonicFragment;
import com.seltarix.cast68.screen.tab.remote.remotelg.RemoteLGFragment;
import com.seltarix.cast68.screen.tab.remote.remoteroku.remotethem.RemoteRokuFragment;
import com.seltarix.cast68.screen.tab.remote.remotesamsung.RemoteSamsungFragment;
import com.seltarix.cast68.screen.tab.remote.remotesony.RemoteSonyFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

/**
 * The remote screen: it hosts the remote of the connected TV's brand. With no TV connected, a
 * phone with an IR emitter gets the IR remote (and picks the TV's brand first); otherwise the
 * general remote, whose keys send the user to connect a TV.
 */
@AndroidEntryPoint
public class RemoteActivity extends Hilt_RemoteActivity {
    private ActivityRemoteBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemoteBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The header row acts as the back control and simply closes this screen.
        binding.secondLinearLayout.setOnClickListener(v -> finish());
        CastSessionManager session = CastSessionManager.getInstance();
        binding.titleText.setText(session.isDeviceConnected() ? session.getDeviceName() : "");

        // A device is passed only while connected, so a stale device object never picks a brand
        // remote.
        Fragment remote = remoteFor(session.isDeviceConnected() ? session.getConnectedDevice() : null);
        // Paging is off because the adapter holds just one page.
        binding.viewPager.setPagingEnabled(false);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown fragment reach RESUMED;
        // getItem hands back the same fragment instance for its single position.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return remote;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    /** The remote of the device's brand, as TvTypeResolver names it. */
    private Fragment remoteFor(ConnectableDevice device) {
        if (device == null) {
            ConsumerIrManager ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
            if (ir != null && ir.hasIrEmitter()) {
                // The brand search opens over this screen only when DeviceManager has no IR device
                // yet; the IR fragment is returned either way and sits beneath the search.
                if (DeviceManager.getInstance().getCurrentDevice() == null) {
                    startActivity(new Intent(this, IrSearchActivity.class));
                }
                return new IRRemoteFragment();
            }
            // Without an emitter the LG fragment serves as the general remote.
            return new RemoteLGFragment();
        }
        // String.valueOf turns a null type into "null", which contains none of the words below, so
        // that case falls through to the Panasonic check and then to LG.
        String type = String.valueOf(TvTypeResolver.getCurrentType()).toLowerCase(Locale.ROOT);
        // Order matters: a type such as "fire android tv" stops at the "fire" test before
        // "android" is tried, and Samsung is tested first of all.
        if (type.contains("samsung") || type.contains("tizen")) {
            // Only the Samsung path connects RemoteManager to the device before its fragment is
            // built.
            RemoteManager.getInstance(this).connect(device);
            return new RemoteSamsungFragment();
        }
        if (type.contains("sony") || type.contains("bravia")) return new RemoteSonyFragment();
        if (type.contains("roku")) return new RemoteRokuFragment();
        if (type.contains("fire")) return new FireTvRemoteFragment();
        if (type.contains("android") || type.contains("google")) return new RemoteAndroidTVFragment();
        // Panasonic is matched against the device through matchesType rather than the lowercased
        // type string.
        if (TvTypeResolver.matchesType(device, "panasonic,viera")) return new RemotePanasonicFragment();
        return new RemoteLGFragment();
    }
}
