/*
 * Owns a ReleaseTarget handle that is fixed once constructed.
 */
package unnamed;

public class HandleOwner {
    public final ReleaseTarget handle;

    public HandleOwner(ReleaseTarget handle) {
        this.handle = handle;
    }
}
