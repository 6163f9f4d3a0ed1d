/*
 * InfoSource that holds an array of other sources, which stays null until assigned.
 */
package unnamed;

public class CompositeInfoSource implements InfoSource {
    public InfoSource[] sources;
}
