/*
 * Contract for reporting a permission request in progress or an enabled flag.
 */
package unnamed;

public interface PermissionListener {
    void reportPermissionInProgress();
    void setEnabled(boolean enabled);
}
