/*
 * Turns each outcome into JSON array text in UTF-8 for the reply: success(x) sends [x], error
 * sends [code, message, details] with null shown as JSON null, and notImplemented replies with
 * null instead of a buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONArray;

/**
 * Answers a method call through its reply, as JSON text in UTF-8.
 */
public class MethodResultImpl implements MethodResult {
    private final ChannelReply reply;

    public MethodResultImpl(ChannelReply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        send(new JSONArray().put(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        send(new JSONArray().put(code).put(message).put(details));
    }

    public void notImplemented() {
        reply.reply(null);
    }

    private void send(JSONArray envelope) {
        reply.reply(ByteBuffer.wrap(envelope.toString().getBytes(ProtoText.charset)));
    }
}
