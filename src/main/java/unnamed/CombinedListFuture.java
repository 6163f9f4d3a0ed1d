/*
 * Carries a mutable completer handle, which stays null until some code assigns it.
 */
package unnamed;

public class CombinedListFuture {
    public CompleterHandle completer;
}
