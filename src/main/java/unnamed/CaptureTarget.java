/*
 * Marker type with no fields or methods, so only its class identity carries meaning.
 */
package unnamed;

public class CaptureTarget {
}
