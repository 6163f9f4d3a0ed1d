/*
 * fail completes the future exceptionally; if the future is already done, that call has no effect.
 */
package unnamed;

public class ResultCompleter implements CompleterHandle {
    public final ResultFuture future;

    public ResultCompleter(ResultFuture future) {
        this.future = future;
    }

    public void fail(Exception e) {
        future.completeExceptionally(e);
    }
}
