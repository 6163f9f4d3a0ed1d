/*
 * Builds and fully starts a HostActivity under Robolectric before every test, so
 * AppContext.context is already set; method replies are decoded from UTF-8 and kept in arrival
 * order, and each test reads them by index.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs that need the started app: its context, activity or resources. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private HostActivity activity;
    private final List<String> replies = new ArrayList<>();
    /**
     * A null buffer is kept as a null entry, so a call answered with no buffer still takes an
     * index.
     */
    private final MethodResultImpl result = new MethodResultImpl(reply -> replies.add(
            reply == null ? null : ProtoText.charset.decode(reply).toString()));

    @Before
    public void start() {
        // setup runs create, start and resume, and onCreate is what fills AppContext.context.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void startSetsTheApplicationContext() {
        assertSame(activity.getApplicationContext(), AppContext.context);
    }

    @Test
    public void notificationStoreKeepsAtMostAHundredIds() throws Exception {
        // Expects the saved ids as a comma-terminated list, "a,b,", with each message stored as
        // JSON under its own id.
        MultiHolder store = new MultiHolder(0, false);
        store.saveNotification(new PushMessage("a", Map.of("key", "value")));
        store.saveNotification(new PushMessage("b", Map.of()));
        SharedPreferences prefs = store.getPrefs();
        assertEquals("a,b,", prefs.getString("notification_ids", null));
        JSONObject saved = new JSONObject(prefs.getString("a", null));
        assertEquals("value", saved.getJSONObject("data").getString("key"));

        // Removing a drops both its JSON entry and its place in the list, leaving "b,".
        store.removeNotification("a");
        assertFalse(prefs.contains("a"));
        assertEquals("b,", prefs.getString("notification_ids", null));

        // 100 more ids make 101, one past the limit, so the oldest, b, is evicted and m0 leads.
        for (int i = 0; i < 100; i++) {
            store.saveNotification(new PushMessage("m" + i, Map.of()));
        }
        assertFalse(prefs.contains("b"));
        assertTrue(prefs.getString("notification_ids", null).startsWith("m0,m1,"));
    }

    @Test
    public void localizationCallAnswersWithTheString() throws Exception {
        LocalizationHost host = new LocalizationHost();
        MultiHolder handler = new MultiHolder(0, host);
        String method = "Localization.getStringResource";
        // With no localizer set yet, the call gets no reply at all, not even null.
        handler.onMethodCall(new MethodInvocation(method, new JSONObject()), result);
        assertTrue(replies.isEmpty());

        host.localizer = new Localizer(AppContext.context);
        JSONObject arguments = new JSONObject().put("key", "app_name");
        handler.onMethodCall(new MethodInvocation(method, arguments), result);
        // put also changes arguments itself, so this call and the later "other" call both carry
        // locale de.
        handler.onMethodCall(new MethodInvocation(method, arguments.put("locale", "de")), result);
        handler.onMethodCall(new MethodInvocation(method, new JSONObject()), result);
        handler.onMethodCall(new MethodInvocation("other", arguments), result);
        // The replies in order: the default-locale name, the German one, an error whose message
        // starts with the missing-key text, and null for the unknown method.
        assertEquals("[\"Unnamed\"]", replies.get(0));
        assertEquals("[\"Unbenannt\"]", replies.get(1));
        assertTrue(replies.get(2).startsWith("[\"error\",\"No value for key\""));
        assertNull(replies.get(3));
    }

    @Test
    public void permissionRepliesGoThroughTheResult() {
        MultiHolder listener = new MultiHolder(0, result);
        // Expects the in-progress report as an error reply with null details, and setEnabled(true)
        // as [true].
        listener.reportPermissionInProgress();
        listener.setEnabled(true);
        assertEquals("[\"permissionRequestInProgress\","
                + "\"Another permission request is already in progress\",null]", replies.get(0));
        assertEquals("[true]", replies.get(1));
    }

    @Test
    public void fileUriIsEncodedUnderItsRoot() {
        MultiHolder provider = new MultiHolder(0, activity);
        File file = new File(activity.getFilesDir(), "my pics/a b.png");
        // Spaces become %20 and the path sits under the files root name; a file outside every root
        // is refused.
        assertEquals("content://unnamed.app.files/files/my%20pics/a%20b.png",
                provider.getUriForFile(file, "unnamed.app.files").toString());
        assertThrows(IllegalArgumentException.class,
                () -> provider.getUriForFile(new File("/elsewhere/a.png"), "unnamed.app.files"));
    }

    @Test
    public void completionRecordsAreCompletedOrFailed() throws Exception {
        // Built with 13 around the context, the holder returns a new CompletionRecord holding that
        // context on each get.
        MultiHolder records = new MultiHolder(13, new ValueBox(AppContext.context));
        CompletionRecord record = (CompletionRecord) records.get();
        assertSame(AppContext.context, record.context);
        assertNotSame(record, records.get());

        ResultFuture future = new ResultFuture();
        record.completer = new ResultCompleter(future);
        // Built with 0, the callback leaves the future pending; built with 21, it completes the
        // future with null, and fail completes another future exceptionally.
        new MultiHolder(0, record).onSuccess(null);
        assertFalse(future.isDone());
        new MultiHolder(21, record).onSuccess(null);
        assertNull(future.get());

        CompletionRecord failing = (CompletionRecord) records.get();
        ResultFuture failed = new ResultFuture();
        failing.completer = new ResultCompleter(failed);
        new MultiHolder(21, failing).fail(new Exception());
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void activityBindingPassesResultsOn() {
        MultiHolder binding = new MultiHolder(0, activity.binding);
        assertSame(activity, binding.getActivity());
        List<Integer> heard = new ArrayList<>();
        // A result with request code 7, sent to the activity, reaches this listener through
        // BoundActivity.
        binding.onEvent((requestCode, resultCode, data) -> heard.add(requestCode));
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(List.of(7), heard);
    }
}
