/*
 * Returns a PendingResult already completed with the value, null included.
 */
package unnamed;

public class PendingResults {
    public static PendingResult immediate(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }
}
