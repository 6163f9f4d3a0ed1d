/*
 * Shared StreamState with sequence 0; tests expect it as the value before any push.
 */
package unnamed;

public class StateTokens {
    public static final StreamState empty = new StreamState(0);
}
