/*
 * Message id plus a data map; the map is stored as given, not copied, so later changes to it show
 * through.
 */
package unnamed;

import java.util.Map;

public class PushMessage {
    private final String messageId;
    public final Map<String, String> data;

    public PushMessage(String messageId, Map<String, String> data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }
}
