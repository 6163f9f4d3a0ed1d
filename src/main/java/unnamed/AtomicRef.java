/*
 * AtomicReference over plain objects, where load reads the current value through get.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicRef extends AtomicReference<Object> {
    public AtomicRef(Object value) {
        super(value);
    }

    public Object load() {
        return get();
    }
}
