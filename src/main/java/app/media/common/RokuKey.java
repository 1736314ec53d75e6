/*
 * Each constant carries the exact key name that ECP expects in a keypress path, and code and
 * getCode return the same value.
 */
package app.media.common;

/** ECP key names. */
public enum RokuKey {
    SELECT("Select"), BACKSPACE("Backspace"), HOME("Home"), BACK("Back"), UP("Up"), DOWN("Down"),
    LEFT("Left"), RIGHT("Right"), ENTER("Enter");

    public final String code;

    RokuKey(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
