/*
 * Class with one shared instance; equals is not overridden, so comparisons go by identity.
 */
package unnamed;

public class EmptyValue {
    public static final EmptyValue instance = new EmptyValue();
}
