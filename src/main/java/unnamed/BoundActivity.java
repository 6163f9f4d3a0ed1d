/*
 * Fans activity results out to listeners: HostActivity forwards each onActivityResult here, and
 * every listener added so far receives it in the order it was added, so a listener added twice
 * hears it twice.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

public class BoundActivity {
    public final HostActivity activity;
    private final ArrayList<ActivityListener> listeners = new ArrayList<>();

    public BoundActivity(HostActivity activity) {
        this.activity = activity;
    }

    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
