/*
 * One-method interface: call takes a receiver and an argument list and returns an Object.
 */
package app.media;

import java.util.List;

public interface Invocable {

    Object call(InvocationReceiver receiver, List args);
}
