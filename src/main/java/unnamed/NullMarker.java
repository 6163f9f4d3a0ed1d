/*
 * Holds one shared Marker instance, created at class initialization.
 */
package unnamed;

public class NullMarker {
    public static final Marker instance = new Marker();
}
