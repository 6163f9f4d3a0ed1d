/*
 * StreamState subtype that adds nothing to the inherited sequence, differing only by type.
 */
package unnamed;

public class IdleState extends StreamState {
    public IdleState(int sequence) {
        super(sequence);
    }
}
