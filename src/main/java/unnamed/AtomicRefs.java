/*
 * Factory that wraps an initial value in a new AtomicRef on every call.
 */
package unnamed;

public class AtomicRefs {
    public static AtomicRef create(Object value) {
        return new AtomicRef(value);
    }
}
