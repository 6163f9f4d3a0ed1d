/*
 * Holds a menu model fixed at construction and a callback that stays null until assigned.
 */
package unnamed;

public class ActionPresenter {
    public final MenuModel menu;
    public MenuCallback callback;

    public ActionPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
