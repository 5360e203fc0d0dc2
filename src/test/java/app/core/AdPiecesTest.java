/*
 * Robolectric tests that drive small ad-side classes directly and check the fields they leave
 * behind. They cover the request builder's listener codes and keys, the impression reporter's
 * once-only reporting under a flag, the JS bridge and engine load listener completing their
 * futures, and providers that pick an object by case number. They also cover some forwarding and
 * stub classes. Several tests write to the static flag map in client.ClientRegistry.instance,
 * which clearFlags empties after each test so one test's flag values cannot reach the next.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
    /**
     * Runs after every test; without it a flag put by one test, such as the impression flag set to
     * false, would stay in the shared static map and change the results of tests run later.
     */
    @After
    public void clearFlags() {
        client.ClientRegistry.instance.flagValues.values.clear();
    }

    /**
     * build() records listener type codes in a fixed order that is not call order. Click,
     * impression and two keyed listeners give 6, 2, 3. After an event and a load listener are
     * added, the codes become 6, 1, 2, 3, 7, so code 1 lands between existing ones and 7 at the
     * end.
     */
    @Test
    public void buildRecordsListenerCodesAndPrimaryKeys() {
        RequestBuilderImpl builder = new RequestBuilderImpl(new RootComponent(), null, "url");
        builder.setClickListener(new ClickListener() {});
        builder.setImpressionListener(new ImpressionListener() {});
        // Only the second keyed entry carries a secondary listener, so the builder's
        // secondary-listener collection is expected to hold exactly one, while listenerKeys keeps
        // both keys in insertion order.
        builder.putListener("k1", new PrimaryListener() {}, null);
        builder.putListener("k2", new PrimaryListener() {}, new SecondaryListener() {});
        AdRequestHandle handle = (AdRequestHandle) builder.build();
        assertEquals(Arrays.asList("6", "2", "3"), handle.state.listenerTypes);
        assertEquals(Arrays.asList("k1", "k2"), handle.state.listenerKeys);
        assertEquals(1, builder.listenerState.secondaryListeners.size);
        assertTrue(handle.state.listenerConfig != null);
        // Listeners set after a first build() still appear in a second build(), so the builder
        // keeps its state across builds.
        builder.setAdEventListener(new AdEventListener() {});
        builder.setLoadListener(new LoadListener() {});
        assertEquals(Arrays.asList("6", "1", "2", "3", "7"), ((AdRequestHandle) builder.build()).state.listenerTypes);
    }

    @Test
    public void impressionIsReportedOnceForNamedFormatsWhileFlagIsOn() {
        List<events.ListenerCallback> calls = new ArrayList<>();
        Set<Consumer<events.ListenerCallback>> listeners = Collections.singleton(calls::add);
        AdSession session = new AdSession();
        session.configuration = new client.AdConfiguration();
        // The first reporter is expected to report only because its configuration type is 3; the
        // second reporter below, with type 1, sets its latch but sends nothing.
        session.configuration.type = 3;
        session.format = 3;
        ImpressionReporter reporter = new ImpressionReporter(listeners, session);
        reporter.onImpression();
        reporter.onClick();
        assertTrue("format 3 is not named", calls.isEmpty());
        session.format = 1;
        client.ClientRegistry.instance.flagValues.values.put(AdFlags.impressionReportEnabled.key, false);
        reporter.onImpression();
        assertTrue("flag off", calls.isEmpty());
        // Clearing the map, rather than putting true, is enough to let reporting through, so an
        // absent flag reads as on; the second onImpression then adds nothing, so reporting happens
        // once per reporter.
        client.ClientRegistry.instance.flagValues.values.clear();
        reporter.onImpression();
        reporter.onImpression();
        assertEquals(1, calls.size());
        assertSame(reporter, calls.get(0).source);
        // The one callback names the reporter itself as source and carries kind 4.
        assertEquals(4, calls.get(0).kind);

        // A reporter whose configuration type is 1 still sets its reported latch on a click, yet
        // the call list stays at one, so marking as reported and notifying listeners are separate
        // steps.
        session.format = 2;
        session.configuration.type = 1;
        ImpressionReporter other = new ImpressionReporter(listeners, session);
        other.onClick();
        assertTrue(other.reported.get());
        assertEquals("reported, but not of type 3", 1, calls.size());
    }

    /**
     * JsCallbackBridge completes its future with the exact JSON object passed to onJson, and fails
     * it from onString with a JsCallException whose message is the string given, null included.
     */
    @Test
    public void jsCallbacksCompleteTheirFutures() throws Exception {
        ResultFuture json = new ResultFuture();
        JSONObject value = new JSONObject("{\"a\":1}");
        new JsCallbackBridge(new JsBridgeOwner(), json).onJson(value);
        assertSame(value, json.get());
        for (String message : new String[] {"bad", null}) {
            ResultFuture failed = new ResultFuture();
            new JsCallbackBridge(new JsBridgeOwner(), failed).onString(message);
            Throwable cause = assertThrows(ExecutionException.class, failed::get).getCause();
            assertTrue(cause instanceof JsCallException);
            assertEquals(message, cause.getMessage());
        }

        JsEngineManager manager = new JsEngineManager();
        JsEngineInstance engine = new JsEngineInstance();
        // Only status 0 counts as success. The future then completes with the engine, the
        // manager's state goes from 5 to 0, the reference becomes active and the handlers /log and
        // /result are registered. For -1 and 1 the future stays pending and the state stays 5.
        for (int status : new int[] {-1, 1, 0}) {
            // The state is set to 5 on every pass so each status starts from the same manager
            // value.
            manager.state = 5;
            JsEngineReference reference = new JsEngineReference();
            reference.status = status;
            new JsEngineLoadListener(manager, reference, engine).onResult(new JsEngine(), new HashMap());
            ResultFuture future = (ResultFuture) reference.future;
            assertEquals(status == 0, future.isDone());
            assertEquals(status == 0 ? 0 : 5, manager.state);
            if (status == 0) {
                assertSame(engine, future.get());
                assertSame(reference, manager.activeReference);
                assertEquals(new HashSet<>(Arrays.asList("/log", "/result")), engine.handlers.keySet());
            }
        }
    }

    @Test
    public void providersBuildTheObjectTheirCasePicks() {
        Context context = RuntimeEnvironment.getApplication();
        AdEventListener eventListener = new AdEventListener() {};
        // Case 0 pairs the listener from the first supplier with
        // BackgroundExecutors.DEFAULT_EXECUTOR.
        ListenerPair pair = (ListenerPair) new SwitchingProvider(() -> eventListener, null, 0).get();
        assertSame(eventListener, pair.listener);
        assertSame(BackgroundExecutors.DEFAULT_EXECUTOR, pair.executor);
        time.Clock clock = () -> 1;
        ContextHolder contextHolder = () -> context;
        // Case 1 builds a TimeoutTask with a 10000 ms timeout, taking the context through
        // ContextBinding and the clock from the second supplier.
        TimeoutTask task = (TimeoutTask) new SwitchingProvider(new ContextBinding(contextHolder), () -> clock, 1).get();
        assertSame(context, task.task.context);
        assertEquals(10000L, task.timeoutMs);
        assertSame(clock, task.clock);
        AdStateListener stateListener = new AdStateListener() {};
        // The two-argument constructor yields a pair on SECONDARY_EXECUTOR instead of the default
        // executor.
        pair = (ListenerPair) new SwitchingProvider(new inject.ModuleConfig(), () -> stateListener).get();
        assertSame(stateListener, pair.listener);
        assertSame(BackgroundExecutors.SECONDARY_EXECUTOR, pair.executor);

        // SetProvider case 0 wraps the source set in SetWrapper and case 1 in SetAdapter, both
        // holding the very same set; case 2 returns an empty set.
        Set<String> set = Collections.singleton("s");
        SetSource source = () -> set;
        assertSame(set, ((SetWrapper) new SetProvider(source, 0).get()).set);
        assertSame(set, ((SetAdapter) new SetProvider(source, 1).get()).set);
        assertEquals(Collections.emptySet(), new SetProvider(source, 2).get());

        TaskRunner runner = new TaskRunner();
        SlotConfig slot = new SlotConfig();
        FrameLayout group = new FrameLayout(context);
        // Each factory handed to ViewGroupProvider must also be a Holder; Source supplies get() so
        // the local classes only implement provide().
        abstract class Source implements Holder {
            public Object get() { return null; }
        }
        class ContextSource extends Source implements ContextFactory { public Context provide() { return context; } }
        class SlotSource extends Source implements SlotConfigFactory { public SlotConfig provide() { return slot; } }
        class GroupSource extends Source implements ViewGroupFactory { public FrameLayout provide() { return group; } }
        // The loader takes the runner from the first supplier and TaskRunners.DEFAULT as its
        // default runner, with context, slot config and group taken from the three factories.
        ViewGroupLoader loader = (ViewGroupLoader) new ViewGroupProvider(() -> runner, null, new ContextSource(),
                new SlotSource(), new GroupSource()).get();
        assertSame(runner, loader.runner);
        assertSame(TaskRunners.DEFAULT, loader.defaultRunner);
        assertSame(context, loader.context);
        assertSame(slot, loader.slotConfig);
        assertSame(group, loader.group);
    }

    /**
     * collectFlagValues gives values of registered flags that have a value, then the literal
     * experiment-id key, then the third module experiment id; the unset flag contributes nothing,
     * giving 1, 0, 3.
     */
    @Test
    public void experimentFlagsCollectNonEmptyValues() {
        ExperimentFlags flags = new ExperimentFlags();
        ConfigFlag set = new ConfigFlag("set", "");
        flags.flagKeys.add(set);
        flags.flagKeys.add(new ConfigFlag("unset", ""));
        Map<String, Object> values = client.ClientRegistry.instance.flagValues.values;
        values.put(set.key, "1");
        values.put(ModuleExperimentIds.third.key, "3");
        values.put("gad:dynamite_module:experiment_id", "0");
        assertEquals(Arrays.asList("1", "0", "3"), flags.collectFlagValues());
    }

    /**
     * Logs each call it receives so the test can check what DelegatingListener forwards and in
     * which order; createView returns one fixed view so identity can be asserted.
     */
    static final class Recorder extends DefaultPlayerEvents {
        final List<Object> calls = new ArrayList<>();
        final View2 view = new View2();

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void setSession(Session session) {
            calls.add(session);
        }

        @Override
        public View2 createView(int width, int height) {
            calls.add(width + "x" + height);
            return view;
        }
    }

    @Test
    public void smallPiecesWorkAsWritten() throws Exception {
        RequestPayload payload = new RequestPayload();
        JSONObject json = new JSONObject();
        // The factory lambda returns the payload only for the exact JSON object passed, so the
        // assertion shows createRequest hands its own argument through.
        SessionRequest request = new SessionRequestFactory((name, j) -> j == json ? payload : null).createRequest("n", json);
        assertSame(payload, request.payload);
        assertEquals("n", request.name);

        EventTracker tracker = new EventTracker();
        // onStart records a single STARTED event in the tracker given as the ninth constructor
        // argument.
        new ScreenController(null, null, null, null, null, null, null, null, tracker, null).onStart();
        assertEquals(Collections.singletonList(TrackingEvent.STARTED), tracker.events);

        Recorder delegate = new Recorder();
        DelegatingListener listener = new DelegatingListener(50, delegate);
        Session session = new Session();
        // onStop and createView reach the delegate unchanged, while setSession hands it a
        // WrappedSession holding both the listener and the original session.
        listener.onStop();
        assertSame(delegate.view, listener.createView(2, 3));
        listener.setSession(session);
        assertEquals(Arrays.asList("stop", "2x3"), delegate.calls.subList(0, 2));
        WrappedSession wrapped = (WrappedSession) delegate.calls.get(2);
        assertSame(listener, wrapped.owner);
        assertSame(session, wrapped.session);

        // ThrowingStub stores and returns its listener, but play and setMuted throw
        // RemoteException.
        ThrowingStub stub = new ThrowingStub();
        remote.VideoCallbacks callbacks = new remote.VideoCallbacks() {};
        stub.setListener(callbacks);
        assertSame(callbacks, stub.getListener());
        assertThrows(RemoteException.class, stub::play);
        assertThrows(RemoteException.class, () -> stub.setMuted(true));

        List<Boolean> seen = new ArrayList<>();
        // VisibilityConsumer passes its constructor flag to each listener it accepts.
        new VisibilityConsumer(true).accept((VisibilityListener) seen::add);
        assertEquals(Collections.singletonList(true), seen);
    }
}
