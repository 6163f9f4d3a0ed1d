/*
 * Receives menu change notifications and dispatches, the latter returning a boolean result.
 */
package unnamed;

public interface MenuCallback {
    void notifyChanged(MenuModel menu, boolean closeAll);
    boolean onDispatch(MenuModel menu);
}
