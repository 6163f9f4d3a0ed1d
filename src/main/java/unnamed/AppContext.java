/*
 * Process-wide static holder for a Context, which stays null until HostActivity.onCreate assigns
 * it.
 */
package unnamed;

import android.content.Context;

public class AppContext {
    public static Context context;
}
