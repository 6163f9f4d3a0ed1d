/*
 * Wraps a ReadOnlyOptions instance that is fixed at construction.
 */
package unnamed;

public class OptionsConfig {
    public final ReadOnlyOptions options;

    public OptionsConfig(ReadOnlyOptions options) {
        this.options = options;
    }
}
