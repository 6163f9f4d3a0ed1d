/*
 * Empty class whose instances matter only by identity.
 */
package unnamed;

public class SourceValue {
}
