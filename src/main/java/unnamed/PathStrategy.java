/*
 * Maps root names to directories for one authority, in a raw-typed HashMap.
 */
package unnamed;

import java.util.HashMap;

public class PathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }
}
