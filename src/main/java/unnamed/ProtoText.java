/*
 * Shared UTF-8 charset used to encode reply text and, in tests, to decode it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ProtoText {
    public static final Charset charset = StandardCharsets.UTF_8;
}
