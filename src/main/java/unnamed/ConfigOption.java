/*
 * Configuration key carrying a string id; equals is not overridden, so maps match keys by object
 * identity, not by id.
 */
package unnamed;

public class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
