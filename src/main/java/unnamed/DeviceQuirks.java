/*
 * When the class first initializes, asks the camera close quirk whether it is enabled and adds one
 * instance only if it is; that QuirkSet is built this once and returned by all on every call.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import java.util.ArrayList;
import java.util.List;

/**
 * The quirks of this device, loaded once.
 */
public class DeviceQuirks {
    public static final QuirkSet quirks = new QuirkSet(load());

    private static List<Object> load() {
        List<Object> found = new ArrayList<>();
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.isEnabled()) {
            found.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        return found;
    }

    public static QuirkSet all() {
        return quirks;
    }
}
