/*
 * Null-safe equality through Objects.equals: two nulls are equal, but a null and a non-null value
 * are not.
 */
package unnamed;

import java.util.Objects;

public class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
