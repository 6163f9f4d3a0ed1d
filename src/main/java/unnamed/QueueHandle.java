/*
 * Handle carrying an int kind; MessengerImpl numbers these from 1 upward.
 */
package unnamed;

public class QueueHandle {
    public final int kind;

    public QueueHandle(int kind) {
        this.kind = kind;
    }
}
