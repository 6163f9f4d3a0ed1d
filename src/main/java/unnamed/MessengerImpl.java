/*
 * One handler per channel name: forward sets it or, for a null handler, removes it, and send
 * delivers to the current one.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Routes each message to the handler that is set for its channel.
 */
public class MessengerImpl {
    private final HashMap<String, ChannelHandler> handlers = new HashMap<>();
    private int requests;

    public void forward(String channel, ChannelHandler handler, QueueHandle queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, ChannelReply reply) {
        ChannelHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    public QueueHandle createRequest(QueueOptions options) {
        // The pre-increment numbers handles from 1, so the first call gives 1 and the second gives
        // 2.
        return new QueueHandle(++requests);
    }
}
