/*
 * Marker interface with no methods, implemented by DefaultInfoSource and CompositeInfoSource.
 */
package unnamed;

public interface InfoSource {
}
