/*
 * ResultFuture subtype, so a CompletableFuture of Object, with nothing added.
 */
package unnamed;

public class PendingResult extends ResultFuture {
}
