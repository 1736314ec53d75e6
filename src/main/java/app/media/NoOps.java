/*
 * Holds one static method whose body does nothing when called.
 */
package app.media;

public abstract class NoOps {
	
	/**
	 * No operation.
	 */
	public static void noOp() {

	}
}
