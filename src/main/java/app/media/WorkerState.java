/*
 * Names the two states a worker can be in: Idle or Busy.
 */
package app.media;

public enum WorkerState {
    Idle, Busy
}
