/*
 * Holds one value fixed at construction, which may be null.
 */
package unnamed;

public class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
