package unnamed;

import java.nio.ByteBuffer;

public interface PlaneAccess {
    int getRowStride2();
    int getPixelStride2();
    ByteBuffer getBuffer2();
}
