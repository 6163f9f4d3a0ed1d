/*
 * Menu that is its own root; close sets closed whatever closeAll says.
 */
package unnamed;

public class MenuModel {
    public boolean closed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAll) {
        closed = true;
    }
}
