/*
 * StreamState subtype that adds no fields, differing only by its type.
 */
package unnamed;

public class ProgressState extends StreamState {
    public ProgressState(int sequence) {
        super(sequence);
    }
}
