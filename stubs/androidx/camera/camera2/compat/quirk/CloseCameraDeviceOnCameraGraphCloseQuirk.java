// Stand-in for the camera library's quirk class, which no registry reached here serves: the quirk
// holds on Samsung devices.
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
    public static boolean isEnabled() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
