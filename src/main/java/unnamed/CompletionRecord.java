/*
 * Bundles a context, a tagged option, a queue handle, int flags and an enabled switch, all fixed
 * at construction, plus a completer field left mutable so it can be attached afterwards.
 */
package unnamed;

import android.content.Context;

public class CompletionRecord {
    public final Context context;
    public final TaggedOption option;
    public final QueueHandle queue;
    public final int flags;
    public final boolean enabled;
    public Object completer;

    public CompletionRecord(Context context, TaggedOption option, QueueHandle queue, int flags, boolean enabled) {
        this.context = context;
        this.option = option;
        this.queue = queue;
        this.flags = flags;
        this.enabled = enabled;
    }
}
