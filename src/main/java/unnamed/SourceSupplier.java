/*
 * Single-method contract that creates and returns a SourceValue.
 */
package unnamed;

public interface SourceSupplier {
    SourceValue createDataSource();
}
