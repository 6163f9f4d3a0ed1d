/*
 * CompletableFuture of Object under its own name, adding no behavior.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
}
