/*
 * Holds an assignable Localizer that stays null until some code sets it.
 */
package unnamed;

public class LocalizationHost {
    public Localizer localizer;
}
