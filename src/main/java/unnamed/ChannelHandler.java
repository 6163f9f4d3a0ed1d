/*
 * Receives a raw message buffer together with the reply used to answer it.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ChannelHandler {
    void onMessage(ByteBuffer message, ChannelReply reply);
}
