/*
 * Contract for sending byte messages on named channels with or without a reply, attaching channel
 * handlers, and creating request handles.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageChannel {
    void send(String channel, ByteBuffer message);
    void send(String channel, ByteBuffer message, ChannelReply reply);
    void forwardCall(String channel, ChannelHandler handler);
    void forward(String channel, ChannelHandler handler, QueueHandle queue);
    QueueHandle createRequest(QueueOptions options);
}
