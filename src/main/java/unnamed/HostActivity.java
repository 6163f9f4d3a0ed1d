/*
 * Sets the static AppContext when created and hands every activity result to its BoundActivity,
 * which fans it out.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher activity: it makes the application context known and passes activity results on.
 */
public class HostActivity extends Activity {
    public final BoundActivity binding = new BoundActivity(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so AppContext.context stays null until the first
        // activity is created.
        AppContext.context = getApplicationContext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        binding.onActivityResult(requestCode, resultCode, data);
    }
}
