/*
 * Exposes an image plane's row stride, pixel stride and byte buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface PlaneAccess {
    int getRowStride();
    int getPixelStride();
    ByteBuffer getBuffer();
}
