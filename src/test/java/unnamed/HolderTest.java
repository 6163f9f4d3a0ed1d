/*
 * Exercises MultiHolder objects without starting an activity: each test builds holders from an int
 * or an object, then checks the return values, payloads or exceptions they give.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TargetOptions.*;

import android.media.Image;
import android.widget.EditText;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The roles that need no started app. */
@RunWith(RobolectricTestRunner.class)
public class HolderTest {
    @Test
    public void rangeCheck() {
        // Equal from and to pass; from above to fails with a message naming both; a negative from,
        // or a to above length 5, is out of bounds.
        IndexChecks.checkRange(3, 3, 5);
        assertEquals("fromIndex: 2 > toIndex: 1", assertThrows(IllegalArgumentException.class,
                () -> IndexChecks.checkRange(2, 1, 5)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> IndexChecks.checkRange(-1, 1, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> IndexChecks.checkRange(0, 6, 5));
    }

    @Test
    public void jsonBecomesNestedCollections() throws Exception {
        // JSON null stays JSONObject.NULL rather than Java null, while nested arrays and objects
        // become Lists and Maps.
        assertEquals(List.of(1, List.of(2, Map.of("a", JSONObject.NULL, "b", List.of()))),
                MultiHolder.toList(new JSONArray("[1,[2,{\"a\":null,\"b\":[]}]]")));
    }

    @Test
    public void latestStateFollowsItsRules() {
        MultiHolder states = new MultiHolder(15);
        // Built with 15, the holder starts at the shared empty token before any push.
        assertSame(StateTokens.empty, states.getCurrentValue());
        StreamState five = new ProgressState(5);
        states.pushLatest(five);
        // A second state with the same sequence 5 is dropped, so the first object stays current,
        // while sequence 6 replaces it.
        states.pushLatest(new ProgressState(5));
        assertSame(five, states.getCurrentValue());
        StreamState idle = new IdleState(6);
        states.pushLatest(idle);
        assertSame(idle, states.getCurrentValue());
        StreamState done = new DoneState(1);
        // A DoneState is taken even with the lower sequence 1, and after it even sequence 9 is
        // ignored.
        states.pushLatest(done);
        states.pushLatest(new ProgressState(9));
        assertSame(done, states.getCurrentValue());
    }

    @Test
    public void latestStateRefusesNullAndUnknownStates() {
        MultiHolder states = new MultiHolder(15);
        // Null throws NullPointerException; a plain StreamState is accepted, but a ProgressState
        // after it throws IllegalStateException.
        assertThrows(NullPointerException.class, () -> states.pushLatest(null));
        states.pushLatest(new StreamState(1));
        assertThrows(IllegalStateException.class, () -> states.pushLatest(new ProgressState(2)));
    }

    @Test
    public void captureTargetIsFilledIn() {
        MultiHolder capture = new MultiHolder(10);
        // Built with 10, the payload is a MutableConfig whose targetClass is CaptureTarget and
        // whose name is the class name, a hyphen and a suffix that differs between holders.
        MutableConfig config = (MutableConfig) capture.payload;
        assertEquals(CaptureTarget.class, config.retrieve(targetClass, null));
        Object name = config.retrieve(targetName, null);
        assertTrue(name.toString().startsWith("unnamed.CaptureTarget-"));
        assertNotEquals(name, ((MutableConfig) new MultiHolder(10).payload).retrieve(targetName, null));
        // createOptionsConfig yields options carrying the same name as the payload.
        assertEquals(name, capture.createOptionsConfig().options.retrieve(targetName, null));

        MutableConfig named = MutableConfig.create();
        named.insert(targetName, "mine");
        // A config that already names its target keeps that name; one naming a class other than
        // CaptureTarget is refused.
        new MultiHolder(named);
        assertEquals("mine", named.retrieve(targetName, null));
        MutableConfig other = MutableConfig.create();
        other.insert(targetClass, String.class);
        assertThrows(IllegalArgumentException.class, () -> new MultiHolder(other));
    }

    @Test
    public void messageChannelRoutesToTheHandler() {
        MultiHolder channel = new MultiHolder(0, new MessengerImpl());
        List<ByteBuffer> replies = new ArrayList<>();
        ByteBuffer message = ByteBuffer.wrap(new byte[] {1});
        channel.forwardCall("c", (received, reply) -> reply.reply(received));
        // The handler echoes the buffer through the reply, so the very same buffer object comes
        // back.
        channel.send("c", message, replies::add);
        assertSame(message, replies.get(0));

        // Once the handler is removed, send with a reply gets null and send without one adds
        // nothing, leaving two replies.
        channel.forward("c", null, channel.createRequest(new QueueOptions()));
        channel.send("c", message, replies::add);
        channel.send("c", message);
        assertEquals(2, replies.size());
        assertNull(replies.get(1));
        // This is the second request on this holder, after the one inside the forward call, so its
        // kind is 2.
        assertEquals(2, channel.createRequest(new QueueOptions()).kind);
    }

    @Test
    public void menuChangesReachTheCallback() {
        MenuModel root = new MenuModel();
        MenuModel inner = new SubMenuModel(new SubMenuModel(root, "item"), "item");
        // sub is three parent links below root, so getRootMenu recurses three times to reach it.
        SubMenuModel sub = new SubMenuModel(inner, "item");
        ActionPresenter presenter = new ActionPresenter(root);
        List<MenuModel> heard = new ArrayList<>();
        // The app's callback.
        presenter.callback = new MenuCallback() {
            public void notifyChanged(MenuModel menu, boolean closeAll) {
                heard.add(menu);
            }

            public boolean onDispatch(MenuModel menu) {
                heard.add(menu);
                return true;
            }
        };
        MultiHolder callback = new MultiHolder(0, presenter);
        // Expects notifyChanged on sub to close root and reach the callback with sub; dispatching
        // root itself returns false without reaching the callback, while dispatching sub returns
        // the callback's true.
        callback.notifyChanged(sub, true);
        assertTrue(root.closed);
        assertFalse(callback.onDispatch(root));
        assertTrue(callback.onDispatch(sub));
        assertEquals(List.of(sub, sub), heard);
    }

    @Test
    public void listFutureResultIsSetOnce() {
        MultiHolder resolver = new MultiHolder(0, new CombinedListFuture());
        ResultCompleter completer = new ResultCompleter(new ResultFuture());
        // The first setResult answers "ListFuture[" plus the holder's toString and "]"; a second
        // call throws IllegalStateException.
        assertEquals("ListFuture[" + resolver + "]", resolver.setResult(completer));
        assertThrows(IllegalStateException.class, () -> resolver.setResult(completer));
    }

    @Test
    public void delegateIsSetOnce() {
        MultiHolder holder = new MultiHolder(0, false);
        // get throws until a delegate is set, and the delegate then supplies a CompletionRecord;
        // setting a second delegate throws.
        assertThrows(IllegalStateException.class, holder::get);
        MultiHolder.setDelegate(holder, new MultiHolder(13, new ValueBox(null)));
        assertTrue(holder.get() instanceof CompletionRecord);
        assertThrows(IllegalStateException.class, () -> MultiHolder.setDelegate(holder, holder));
    }

    @Test
    public void imagePlaneIsRead() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        MultiHolder plane = new MultiHolder(0, new Image.Plane() {
            public int getRowStride() {
                return 640;
            }

            public int getPixelStride() {
                return 2;
            }

            public ByteBuffer getBuffer() {
                return buffer;
            }
        });
        // Each stride, and the very same buffer object, come back from the wrapped plane.
        assertEquals(640, plane.getRowStride());
        assertEquals(2, plane.getPixelStride());
        assertSame(buffer, plane.getBuffer());
    }

    @Test
    public void asyncTransformIsDone() throws Exception {
        // The result is already complete, so getNow yields "a!" and its null fallback goes unused.
        PendingResult result = new MultiHolder(0, (ValueTransform) input -> input + "!").apply("a");
        assertEquals("a!", result.getNow(null));
    }

    @Test
    public void deviceQuirkIsFoundOnlyWhereItHolds() {
        // Expects the holder built with 12 to carry no payload here.
        assertNull(new MultiHolder(12).payload);
        Object quirk = new CloseCameraDeviceOnCameraGraphCloseQuirk();
        QuirkSet quirks = new QuirkSet(List.of("other", quirk));
        // find skips "other" and returns the first instance of the type; a type with no instance
        // gives null.
        assertSame(quirk, quirks.find(CloseCameraDeviceOnCameraGraphCloseQuirk.class));
        assertNull(quirks.find(Integer.class));
    }

    @Test
    public void infoSourcesAreSharedOrComposite() {
        // Each getter returns one shared holder without a payload; built with 3, the payload holds
        // DefaultInfoSource.shared, then MultiHolder.defaultHolder.
        assertSame(MultiHolder.getInstance(), MultiHolder.getInstance());
        assertNull(MultiHolder.getInstance().payload);
        assertSame(MultiHolder.getAltInstance(), MultiHolder.getAltInstance());
        assertNull(MultiHolder.getAltInstance().payload);
        InfoSource[] sources = ((CompositeInfoSource) new MultiHolder(3).payload).sources;
        assertArrayEquals(new InfoSource[] {DefaultInfoSource.shared, MultiHolder.defaultHolder}, sources);
    }

    @Test
    public void smallRoles() {
        // Built with 9, the payload is the shared EmptyValue.
        assertSame(EmptyValue.instance, new MultiHolder(9).payload);
        SourceValue source = new SourceValue();
        // A SourceValue comes back unchanged from createDataSource, and a null one is refused at
        // construction.
        assertSame(source, new MultiHolder(source).createDataSource());
        assertThrows(NullPointerException.class, () -> new MultiHolder((SourceValue) null));
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        // An EditText is wrapped in an EditTextBinding whose editText is that same view.
        assertSame(text, ((EditTextBinding) new MultiHolder(text).payload).editText);
        List<String> done = new ArrayList<>();
        // release and closeQuietly each reach the wrapped object once, in call order.
        new MultiHolder(0, new HandleOwner(() -> done.add("released"))).release();
        new MultiHolder(0, (CloseableResource) () -> done.add("closed")).closeQuietly(null);
        assertEquals(List.of("released", "closed"), done);
        assertEquals("NONE", MultiHolder.noneValue.toString());
        assertEquals("FULL", MultiHolder.fullValue.toString());
    }
}
