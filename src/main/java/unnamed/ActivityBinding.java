/*
 * Contract for exposing an activity, registering result listeners and receiving memory-trim
 * levels.
 */
package unnamed;

import android.app.Activity;

public interface ActivityBinding {
    Activity getActivity();
    void onEvent(ActivityListener listener);
    void onMemoryTrim(int level);
}
