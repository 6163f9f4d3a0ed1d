/*
 * Single-method contract that receives a CompleterHandle and returns an arbitrary Object.
 */
package unnamed;

public interface CompleterResolver {
    Object setResult(CompleterHandle completer);
}
