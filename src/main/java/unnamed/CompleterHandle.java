/*
 * Marker interface with no methods; ResultCompleter is the implementation shown here.
 */
package unnamed;

public interface CompleterHandle {
}
