/*
 * ReadOnlyOptions that can insert values; a repeated insert replaces the earlier value.
 */
package unnamed;

public class MutableConfig extends ReadOnlyOptions {
    public static MutableConfig create() {
        return new MutableConfig();
    }

    public void insert(ConfigOption option, Object value) {
        values.put(option, value);
    }
}
