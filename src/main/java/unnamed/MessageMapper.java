/*
 * Copies a push message's id and data map into a new HashMap under the keys messageId and data.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MessageMapper {
    public static Map<String, Object> toMap(PushMessage message) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", message.getMessageId());
        map.put("data", message.data);
        return map;
    }
}
