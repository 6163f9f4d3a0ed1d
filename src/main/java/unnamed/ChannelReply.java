/*
 * Sink for a channel's answer; MessengerImpl and MethodResultImpl pass null here when there is no
 * buffer to send.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ChannelReply {
    void reply(ByteBuffer reply);
}
