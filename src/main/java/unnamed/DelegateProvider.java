/*
 * ValueProvider subtype that adds no methods of its own.
 */
package unnamed;

public interface DelegateProvider extends ValueProvider {
}
