/*
 * One class plays many unrelated roles: the int kind picks the role and payload holds the object
 * that role works on. Constructors fill payload by kind, and each interface method casts payload
 * to the type its role needs, so a method only works on a holder built for that role. Static
 * helpers convert org.json trees into plain lists and maps. Some roles keep their own state in
 * payload: a preferences-backed list of notification ids, a content URI builder over configured
 * roots, and an atomic stream state that only moves forward under compare-and-set. Two lazily
 * created singletons and two kind-1 label constants are kept in static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Image;
import android.net.Uri;
import android.widget.EditText;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiHolder
        implements
        PlaneAccess,
        MenuCallback, ResultCallback, SourceSupplier, AsyncTransform, PermissionListener,
        FailureHandler, MessageChannel, DelegateProvider, PageListener, StateSource,
        StatePublisher, ReleaseTarget, ActivityBinding, CompleterResolver, CallHandler {
    public static final StateFlags defaultFlags = new StateFlags(0, false, false, 0, 0);
    /**
     * Selects the role; get, onSuccess and toString switch on it, while the other methods assume
     * it through their casts.
     */
    public int kind;
    /**
     * The runtime type must match what the called method casts it to; for the preferences role and
     * the delegate role, null means not yet set.
     */
    public Object payload;

    /**
     * Kinds 9, 10, 12 and 15 build their payload here; every other kind falls to the default
     * branch and gets a composite info source.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                payload = EmptyValue.instance;
                return;
            }
            case 10:
                // Kind 10 runs the same target checks as the MutableConfig constructor, starting
                // from a fresh config.
                initTarget(MutableConfig.create());
                return;
            case 12: {
                payload = DeviceQuirks.all()
                        .find(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            }
            case 15:
                // Starting at the empty token means the first pushLatest call always replaces it.
                payload = AtomicRefs.create(StateTokens.empty);
                return;
            default: {
                InfoSource factory = MultiHolder.defaultHolder;
                // The descriptor-based factory is optional; keep the default when it is missing
                try {
                    // The cast sits inside the try as well, so a result of the wrong type is also
                    // swallowed and the default kept.
                    factory = (InfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {}
                // The default source comes first and the descriptor factory second; when
                // reflection fails, both entries are default sources.
                InfoSource[] sources = {DefaultInfoSource.shared, factory};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                payload = composite;
                return;
            }
        }
    }

    public static MultiHolder instance;
    /**
     * Creates a kind-0 holder with a null payload on first call; synchronized so concurrent first
     * calls share one instance.
     */
    public static synchronized MultiHolder getInstance() {
        if (instance == null) {
            instance = new MultiHolder(0, false);
        }
        return instance;
    }
    public static MultiHolder altInstance;
    /**
     * Creates a kind-19 holder with a null payload on first call and returns the same one
     * afterwards.
     */
    public static MultiHolder getAltInstance() {
        if (altInstance == null) {
            altInstance = new MultiHolder(19, false);
        }
        return altInstance;
    }

    /**
     * Converts recursively: nested arrays become lists and nested objects become maps, while other
     * values are added as returned, so ["a",[1,{"k":2}]] becomes [a, [1, {k=2}]].
     */
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for(int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if(value instanceof JSONArray)
                value = toList((JSONArray) value);

            else if(value instanceof JSONObject)
                value = toMap((JSONObject) value);

            list.add(value);
        }
        return list;
    }
    /**
     * Applies the same recursion to each key's value; the resulting HashMap does not keep the
     * object's key order.
     */
    public static HashMap toMap(JSONObject object) throws JSONException {
        HashMap map = new HashMap();
        Iterator<String> keys = object.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            if(value instanceof JSONArray)
                value = toList((JSONArray) value);

            else if(value instanceof JSONObject)
                value = toMap((JSONObject) value);

            map.put(key, value);
        }
        return map;
    }
    /**
     * Sets only the kind; payload stays null, which getPrefs and setDelegate treat as the unset
     * state.
     */
    public MultiHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    public MultiHolder(SourceValue value) {
        this.kind = 11;
        // getClass throws NullPointerException on null, so a kind-11 holder never has a null
        // payload.
        value.getClass();
        this.payload = value;
    }

    /**
     * The delegate can be set only once: a second call finds the non-null delegate and throws
     * IllegalStateException.
     */
    public static void setDelegate(MultiHolder holder, DelegateProvider impl) {
        DelegateProvider delegate = ((DelegateProvider)holder.payload);
        if (delegate != null) {
            throw new IllegalStateException();
        }
        holder.payload = impl;
    }

    public MultiHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public Object get() {
        switch (kind) {
            case 13: {
                ValueBox self = (ValueBox) payload;
                Context context = (Context) self.value;
                TaggedOption option = new TaggedOption(28);
                QueueHandle queue = new QueueHandle(27);
                return  new CompletionRecord(context, option, queue, 8, false);
            }
            default: {
                ValueProvider impl = ((DelegateProvider) payload);
                if (impl == null) {
                    throw new IllegalStateException();
                }
                return impl.get();
            }
        }
    }

    public MultiHolder(EditText editText) {
        this.kind = 17;
        // Wraps the EditText in a new binding as the kind-17 payload.
        payload = new EditTextBinding(editText, 29);
    }

    @Override
    public Object setResult(CompleterHandle result) {
        CombinedListFuture future = (CombinedListFuture)payload;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = result;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void fail(Exception e) {
        // Hands the exception to the completer held in the CompletionRecord payload.
        ResultCompleter completer = (ResultCompleter) ((CompletionRecord)payload).completer;
        completer.fail(e);
    }

    public SharedPreferences getPrefs() {
        // Opens the preferences file on first use and caches it in payload, so later calls reuse
        // the same object.
        if (payload == null) {
            payload = AppContext.context.getSharedPreferences(
                    "io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) payload;
    }
    /**
     * Stores the message JSON under its id and appends the id to a comma-terminated list kept
     * under notification_ids, evicting the oldest entry once the list passes 100.
     */
    public void saveNotification(PushMessage notif) {
        String encoded = new JSONObject(MessageMapper.toMap(notif)).toString();
        String id = notif.getMessageId();
        getPrefs().edit().putString(id, encoded).apply();
        // Each save appends "id,", so the text always ends in a comma; starting from empty, saving
        // m1 gives "m1,".
        String stored = getPrefs().getString("notification_ids", "") + notif.getMessageId() + ",";
        // split drops the trailing empty string, so "a,b," yields two ids and the size equals the
        // number of stored ids.
        String[] split = stored.split(",");
        ArrayList<String> notifIds = new ArrayList<>(Arrays.asList(split));
        final int MAX_NOTIFICATION = 100;
        // At 101 ids the first and oldest is removed from preferences and from the list, leaving
        // 100; at most one id is evicted per save.
        if (notifIds.size() > MAX_NOTIFICATION) {
            String first = notifIds.get(0);
            getPrefs().edit().remove(first).apply();
            stored = stored.replace(first + ",", "");
        }
        getPrefs().edit().putString("notification_ids", stored).apply();
    }
    /**
     * Deletes the stored message and strips its "id," entry from the list; an empty list is left
     * untouched.
     */
    public void removeNotification(String id) {
        getPrefs().edit().remove(id).apply();
        String stored = getPrefs().getString("notification_ids", "");
        if (!stored.isEmpty()) {
            stored = stored.replace(id + ",", "");
            getPrefs().edit().putString("notification_ids", stored).apply();
        }
    }

    @Override
    public void send(String channel, ByteBuffer buffer) {
        ((MessengerImpl)payload).send(channel, buffer, null);
    }
    @Override
    public void send(String channel, ByteBuffer buffer, ChannelReply callback) {
        ((MessengerImpl)payload).send(channel, buffer, callback);
    }

    /**
     * Kind-1 constants whose toString returns the payload text.
     */
    public static final MultiHolder noneValue = new MultiHolder(1, "NONE");
    public static final MultiHolder fullValue = new MultiHolder(1, "FULL");

    public void release() {
        HandleOwner owner = (HandleOwner)payload;
        // Releases the handle owned by the HandleOwner payload.
        owner.handle.release();
    }

    public static final DefaultInfoSource defaultHolder = new DefaultInfoSource(1);

    public StreamState getCurrentValue() {
        return (StreamState)((AtomicRef)payload).load();
    }
    @Override
    public void onSuccess(Object ignored) {
        switch (kind) {
            case 21: {
                Void unused = (Void) ignored;
                ResultCompleter completer = (ResultCompleter) ((CompletionRecord)payload).completer;
                ((ResultFuture)completer.future).complete(null);
                break;
            }
            default: {
                Void unused = (Void) ignored;
            }
        }
    }

    @Override
    public void setStatus(int value) {
    }

    /**
     * Maps a file under one of the authority's configured roots to a content URI whose path is the
     * root's name followed by the file's path below that root.
     */
    public Uri getUriForFile(File file, String authority) {
        PathStrategy strategy = PathStrategies.forAuthority((Activity) payload, authority);
        String path;
        try {
            // The canonical form resolves "." and ".." segments, so the prefix test below compares
            // resolved paths.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            ErrorReporter.report("Failed to resolve canonical path for ", file);
            // A path that cannot be resolved is reported and yields null instead of a URI.
            return null;
        }
        // Find the most-specific root path
        Map.Entry mostSpecific = null;
        for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            // Appending "/" to the root makes the test match whole segments: root /data/files
            // matches /data/files/a but not /data/files2/a.
            if (PathStrategies.normalize(path).startsWith(PathStrategies.normalize(rootPath) + "/")) {
                // Among matching roots the longest path wins, so with roots /data and /data/files
                // the path /data/files/a/b picks /data/files.
                if (mostSpecific == null
                        || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length()) {
                    mostSpecific = root;
                }
            }
        }

        if (mostSpecific == null) {
            // A path under no configured root is reported as an illegal argument.
            Failures.illegalArgument(Texts.concat("Failed to find configured root that contains ", path));
            return null;
        }

        // Start at first char of path under root
        final String mostSpecificPath = ((File) mostSpecific.getValue()).getPath();
        // Skips the root and the separator after it: root /data/files with path /data/files/a/b
        // leaves a/b, and a root already ending in "/" has no separator left to skip.
        if (mostSpecificPath.endsWith("/")) {
            path = path.substring(mostSpecificPath.length());
        } else {
            path = path.substring(mostSpecificPath.length() + 1);
        }

        // URL-encode each component, keeping the '/' separators
        String uriPath = Uri.encode((String) mostSpecific.getKey()) + '/' + Uri.encode(path, "/");
        // encodedPath is used because the components are already encoded, which avoids encoding
        // them twice.
        return new Uri.Builder()
                .scheme("content")
                .authority(strategy.authority)
                .encodedPath(uriPath)
                .build();
    }

    public OptionsConfig createOptionsConfig() {
        // Wraps the config, passed through ReadOnlyOptions.from, in a new OptionsConfig.
        return new OptionsConfig(
                ReadOnlyOptions.from((MutableConfig) payload)
        );
    }
    /**
     * Rejects null, then retries a compare-and-set until it installs the state chosen from what it
     * replaces.
     */
    public void pushLatest(StreamState value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            AtomicRef self = (AtomicRef)payload;
            Object expect;
            Object set;
            // Retries until the state is swapped atomically
            while (true) {
                expect = self.load();
                StreamState current = (StreamState) expect;
                set = current;
                // Idle and empty states are always replaced, and a progress state only by a newer
                // sequence. A done state is kept by writing it back unchanged, and any other state
                // is reported as illegal, returning without a write.
                if (!(current instanceof IdleState)) {
                    if (Equality.areEqual(current, StateTokens.empty)) {
                        set = value;
                    } else if (current instanceof ProgressState) {
                        // Progress only moves forward: a current sequence of 3 is replaced by 4
                        // but not by 3 or 2.
                        if (value.sequence > current.sequence) {
                            set = value;
                        }
                    } else {
                        if (!(current instanceof DoneState)) {
                            Failures.illegalState();
                            return;
                        }
                    }
                } else {
                    set = value;
                }

                // Null is stored as a marker object
                Marker nullMarker = NullMarker.instance;
                // The expected value gets the same substitution, so a stored null, held as the
                // marker, still compares equal.
                if (expect == null)
                    expect = nullMarker;

                if (set == null)
                    set = nullMarker;

                // A failed swap means another thread changed the state after load; the loop
                // reloads and applies the rules again.
                if (self.compareAndSet(expect, set)) {
                    break;
                }
            }
        }
    }

    @Override
    public PendingResult apply(Object input) {
        // The transform runs synchronously before wrapping, so an exception it throws reaches the
        // caller instead of landing in the returned result.
        return PendingResults.immediate(((ValueTransform)payload).transform(input));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return ((String) payload);
            default:
                return super.toString();
        }
    }

    @Override
    public int getRowStride() {
        // The plane accessors pass straight through to the Image.Plane payload.
        return ((Image.Plane)payload).getRowStride();
    }

    @Override
    public void forwardCall(String channel, ChannelHandler handler) {
        ((MessengerImpl)payload).forward(channel, handler, null);
    }


    @Override
    public QueueHandle createRequest(QueueOptions options) {
        return ((MessengerImpl)payload).createRequest(options);
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane)payload).getPixelStride();
    }

    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane)payload).getBuffer();
    }

    /**
     * The throwable is ignored; the resource is closed whatever the cause.
     */
    @Override
    public void closeQuietly(Throwable throwable) {
        ((CloseableResource)payload).close();
    }
    @Override
    public void notifyChanged(MenuModel menu, boolean closeAll) {
        // Closing a submenu also closes its root menu before the presenter's callback, if any,
        // hears of the change.
        if (menu instanceof SubMenuModel) {
            SubMenuModel subMenu = (SubMenuModel)menu;
            subMenu.parentMenu.getRootMenu().close(false);
        }
        ActionPresenter presenter = (ActionPresenter)payload;
        if (presenter.callback != null) {
            presenter.callback.notifyChanged(menu, closeAll);
        }
    }
    @Override
    public boolean onDispatch(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter)payload;
        // Dispatch for the presenter's own menu returns false without reaching the callback; any
        // other menu must be a SubMenuModel with a non-null item, or the cast or getClass throws.
        if (menu != presenter.menu) {
            SubMenuModel subMenu = (SubMenuModel)menu;
            subMenu.item.getClass();
            if (presenter.callback != null) {
                return presenter.callback.onDispatch(menu);
            }
        }
        return false;
    }
    @Override
    public void forward(
            String channel,
            ChannelHandler handler,
            QueueHandle queue
    ) {
        // Same as forwardCall, but with the queue passed explicitly.
        MessengerImpl messenger = ((MessengerImpl)payload);
        messenger.forward(channel, handler, queue);
    }

    @Override
    public void reportPermissionInProgress() {
        ((MethodResult)payload).error(
                "permissionRequestInProgress",
                "Another permission request is already in progress",
                null
        );
    }
    @Override
    public void setEnabled(boolean enabled) {
        ((MethodResult)payload).success(Boolean.valueOf(enabled));
    }
    @Override
    public Activity getActivity() {
        // getClass throws NullPointerException when no activity is bound, so only a non-null
        // activity is returned.
        HostActivity activity = ((BoundActivity) payload).activity;
        activity.getClass();
        return activity;
    }
    @Override
    public void onEvent(ActivityListener event) {
        ((BoundActivity) payload).addListener(event);
    }

    @Override
    public SourceValue createDataSource() {
        // Returns the kind-11 source stored by the SourceValue constructor.
        return ((SourceValue)payload);
    }

    @Override
    public void onMemoryTrim(int level) {
    }
    @Override
    public void onScale(int position, float offset) {
    }
    @Override
    public void onMethodCall(MethodInvocation call, MethodResult result) {
        // With no localizer the call returns without answering the result; otherwise only
        // Localization.getStringResource is handled, and every other method is reported as not
        // implemented.
        Localizer localization = ((LocalizationHost)payload).localizer;
        if (localization == null) {
            return;
        }
        if (call.method.equals("Localization.getStringResource")) {
            JSONObject arguments = (JSONObject)call.arguments;
            try {
                String key = arguments.getString("key");
                // locale is optional and becomes null when absent, but a missing key throws
                // JSONException and ends in an error reply.
                String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                String translation = localization.getString(key, locale);
                ((MethodResultImpl)result).success(translation);
            } catch (JSONException ex) {
                String stringRep = ex.getMessage();
                ((MethodResultImpl)result).error("error", stringRep, null);
            }
        } else {
            ((MethodResultImpl)result).notImplemented();
        }
    }

    /**
     * Applies the same target checks as kind 10 in the int constructor, but to a config the caller
     * supplies.
     */
    public MultiHolder(MutableConfig config) {
        this.kind = 10;
        initTarget(config);
    }

    // Stores the config and fills in the default target class and a unique target name
    private void initTarget(MutableConfig config) {
        payload = config;
        ConfigOption classOption = TargetOptions.targetClass;
        Class targetClass = (Class) config.retrieve(classOption, null);
        // Only an unset class or CaptureTarget passes, and either way the option is then written
        // as CaptureTarget.
        if (targetClass != null && !targetClass.equals(CaptureTarget.class)) {
            ConfigErrors.invalid("Invalid target class configuration for ", this, ": ", targetClass);
            // throw null raises NullPointerException, so configuration stops here even if the
            // reporting call returns.
            throw null;
        }
        config.insert(classOption, CaptureTarget.class);
        ConfigOption nameOption = TargetOptions.targetName;
        // An existing name is kept; otherwise the canonical class name plus a random UUID gives
        // each target a distinct name.
        if (config.retrieve(nameOption, null) == null) {
            config.insert(nameOption, CaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }
}
