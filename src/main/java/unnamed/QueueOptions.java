/*
 * Options class with no fields, so its instances carry no settings.
 */
package unnamed;

public class QueueOptions {
}
