/*
 * Contract returning the current StreamState held by an implementation.
 */
package unnamed;

public interface StateSource {
    StreamState getCurrentValue();
}
