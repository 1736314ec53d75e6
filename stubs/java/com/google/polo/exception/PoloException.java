// Stands in for the Polo pairing library's PoloException (com.google.polo is served by no
// registry): a pairing message that can't be sent or understood.
package com.google.polo.exception;

public class PoloException extends Exception {
    public PoloException(String message) {
        super(message);
    }
}
