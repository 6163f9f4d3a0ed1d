/*
 * Base state carrying an immutable sequence number, which subclasses extend only by type.
 */
package unnamed;

public class StreamState {
    public final int sequence;

    public StreamState(int sequence) {
        this.sequence = sequence;
    }
}
