/*
 * Maps options to values by option identity; retrieve gives the fallback only when the key is
 * absent, not when it maps to null, and from makes a shallow copy.
 */
package unnamed;

import java.util.HashMap;

public class ReadOnlyOptions {
    protected final HashMap<ConfigOption, Object> values = new HashMap<>();

    public Object retrieve(ConfigOption option, Object fallback) {
        return values.getOrDefault(option, fallback);
    }

    public static ReadOnlyOptions from(ReadOnlyOptions options) {
        ReadOnlyOptions copy = new ReadOnlyOptions();
        copy.values.putAll(options.values);
        return copy;
    }
}
