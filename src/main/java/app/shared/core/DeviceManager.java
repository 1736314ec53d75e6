package app.shared.core;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/** The TV the IR remote drives: the brand picked in the IR brand search, through the phone's IR emitter. */
public final class DeviceManager {
    private static DeviceManager instance;
    private String currentDevice;
    private boolean connected;

    public static synchronized DeviceManager getInstance() {
        if (instance == null) instance = new DeviceManager();
        return instance;
    }

    public String getCurrentDevice() {
        return currentDevice;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Picks the brand; connected only where the phone has an IR emitter and the brand is known. */
    public boolean connect(Context context, String brand) {
        ConsumerIrManager ir = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        boolean known = IrCodeStore.getInstance(context).selectBrand(brand);
        currentDevice = known ? brand : null;
        connected = known && ir != null && ir.hasIrEmitter();
        return connected;
    }
}
