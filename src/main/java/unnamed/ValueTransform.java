/*
 * Single-method contract mapping one input object to an output object.
 */
package unnamed;

public interface ValueTransform {
    Object transform(Object input);
}
