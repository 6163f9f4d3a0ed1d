/*
 * StreamState subtype that adds nothing to the inherited sequence number, differing only by type.
 */
package unnamed;

public class DoneState extends StreamState {
    public DoneState(int sequence) {
        super(sequence);
    }
}
