package app.shared.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The infrared codes of the TV brands the IR remote knows, and those of the brand in use
 * (irCodes: key name -> "carrier Hz,on µs,off µs,..." as ConsumerIrManager.transmit takes it).
 */
public final class IrCodeStore {
    private static IrCodeStore instance;

    /** key names: the IR remote's buttons. */
    private static final String[] KEYS = {"power", "volup", "voldown", "mute", "chup", "chdown", "up", "down", "left",
            "right", "ok", "back", "home", "menu", "av", "guide", "chlist", "pause", "next", "pre", "button0", "button1",
            "button2", "button3", "button4", "button5", "button6", "button7", "button8", "button9"};

    /** brand -> {address, then one command per key above (-1: none)}; NEC frames, Samsung's with its own header. */
    private static final Map<String, int[]> BRANDS = new LinkedHashMap<>();

    static {
        BRANDS.put("LG", new int[]{0x04, 0x08, 0x02, 0x03, 0x09, 0x00, 0x01, 0x40, 0x41, 0x07, 0x06, 0x44, 0x28, 0x7C,
                0x43, 0x0B, 0xA9, 0x53, 0xBA, 0x8E, 0x8F, 0x10, 0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18, 0x19});
        BRANDS.put("Samsung", new int[]{0x07, 0x02, 0x07, 0x0B, 0x0F, 0x12, 0x10, 0x60, 0x61, 0x65, 0x62, 0x68, 0x58,
                0x79, 0x1A, 0x01, 0x4F, 0x6B, 0x4A, 0x48, 0x45, 0x11, 0x04, 0x05, 0x06, 0x08, 0x09, 0x0A, 0x0C, 0x0D, 0x0E});
    }

    public final Map<String, String> irCodes = new HashMap<>();
    private String brand;

    private IrCodeStore() {
    }

    public static synchronized IrCodeStore getInstance(Context context) {
        if (instance == null) instance = new IrCodeStore();
        return instance;
    }

    public List<String> getBrands() {
        return new ArrayList<>(BRANDS.keySet());
    }

    public String getBrand() {
        return brand;
    }

    /** Makes the brand's codes the ones in use; false for a brand it doesn't know. */
    public synchronized boolean selectBrand(String name) {
        int[] table = BRANDS.get(name);
        if (table == null) return false;
        brand = name;
        irCodes.clear();
        boolean samsung = "Samsung".equals(name);
        for (int i = 0; i < KEYS.length; i++) {
            if (table[i + 1] >= 0) irCodes.put(KEYS[i], frame(table[0], table[i + 1], samsung));
        }
        return true;
    }

    /** One NEC frame at 38 kHz: header, address, command, and each inverted (Samsung: address twice). */
    static String frame(int address, int command, boolean samsung) {
        StringBuilder out = new StringBuilder("38000,").append(samsung ? "4500,4500" : "9000,4500");
        int[] bytes = {address, samsung ? address : ~address & 0xFF, command, ~command & 0xFF};
        for (int b : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                out.append(",560,").append(((b >> bit) & 1) == 1 ? 1690 : 560);
            }
        }
        return out.append(",560,40000").toString();
    }
}
