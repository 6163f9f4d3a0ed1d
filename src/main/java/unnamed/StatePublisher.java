/*
 * Contract for pushing a new StreamState to whatever tracks the latest one.
 */
package unnamed;

public interface StatePublisher {
    void pushLatest(StreamState value);
}
