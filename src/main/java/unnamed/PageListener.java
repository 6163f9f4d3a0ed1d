/*
 * Receives a page position with its fractional offset, and integer state changes.
 */
package unnamed;

public interface PageListener {
    void onScale(int position, float offset);
    void setStatus(int state);
}
