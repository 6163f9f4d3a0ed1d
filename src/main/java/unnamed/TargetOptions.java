/*
 * Two shared option keys for a target's class and name, matched by identity.
 */
package unnamed;

public class TargetOptions {
    public static final ConfigOption targetClass = new ConfigOption("target.class");
    public static final ConfigOption targetName = new ConfigOption("target.name");
}
