/*
 * InfoSource tagged with an int kind; shared is a ready-made instance of kind 0.
 */
package unnamed;

public class DefaultInfoSource implements InfoSource {
    public static final DefaultInfoSource shared = new DefaultInfoSource(0);
    public final int kind;

    public DefaultInfoSource(int kind) {
        this.kind = kind;
    }
}
