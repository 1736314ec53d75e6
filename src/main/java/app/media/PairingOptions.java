/*
 * Collects the encodings one end can type and show, each kept once in the order first added. It
 * also holds a preferred role, which stays UNKNOWN until set.
 */
package app.media;

import java.util.LinkedHashSet;
import java.util.Set;

/** The encodings one end can show (output) and type (input), and the role it prefers. */
public class PairingOptions extends ProtoMessage {
    public enum ClientRole {
        UNKNOWN, INPUT_DEVICE, DISPLAY_DEVICE
    }

    /**
     * LinkedHashSet ignores an encoding equal by type and symbol length to one already present,
     * and keeps first-added order.
     */
    private final Set<PoloEncoding> inputEncodings = new LinkedHashSet<>();
    private final Set<PoloEncoding> outputEncodings = new LinkedHashSet<>();
    private ClientRole preferredRole = ClientRole.UNKNOWN;

    public ClientRole getPreferredRole() {
        return preferredRole;
    }

    public void setPreferredRole(ClientRole preferredRole) {
        this.preferredRole = preferredRole;
    }

    public Set<PoloEncoding> getInputEncodings() {
        // The live set is returned, so the caller's changes alter these options.
        return inputEncodings;
    }

    public Set<PoloEncoding> getOutputEncodings() {
        return outputEncodings;
    }

    public void addInputEncoding(PoloEncoding encoding) {
        inputEncodings.add(encoding);
    }

    public void addOutputEncoding(PoloEncoding encoding) {
        outputEncodings.add(encoding);
    }
}
