/*
 * Contract mapping one input object to a PendingResult that may complete later.
 */
package unnamed;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
