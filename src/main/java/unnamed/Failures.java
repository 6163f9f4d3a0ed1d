/*
 * Helpers that always throw: illegalArgument with a message, illegalState without one.
 */
package unnamed;

public class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
