/*
 * Drives three timing and event paths and checks their output. A TimingListener reads an injected
 * clock and writes per-task and per-label durations into a TimingReport. A LoadEventDispatcher
 * posts each load callback through every holder's Handler. A MobileAdsInitCallback records
 * readiness and latency into an InitializationTracker. The last test replaces the shared runtime
 * clock, and restoreClock puts the saved one back after every test so later tests see the real
 * clock again.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimingAndEventsTest {
    final time.Clock systemClock = runtime.Services.instance.clock;

    @After
    public void restoreClock() {
        runtime.Services.instance.clock = systemClock;
    }

    @Test
    public void timingListenerWritesTaskAndLabelDurations() {
        // A one-element array lets the clock lambda read the current value on every call while the
        // test advances it between listener calls.
        long[] now = {1000};
        PipelineTask load = new PipelineTask();
        PipelineTask render = new PipelineTask();
        TimingReport report = new TimingReport();
        // The TaskLabel ties load to render under "span": its expected duration runs from load's
        // start at 1000 to render's end at 1400, giving 400, and it takes the failure prefix of
        // the task that ended it.
        TimingListener listener = new TimingListener(report,
                Collections.singleton(new TaskLabel(load, render, "span")), () -> now[0]);
        listener.onStart(load, "load");
        now[0] = 1250;
        listener.onSuccess(load, "load");
        listener.onStart(render, "render");
        now[0] = 1400;
        listener.onFailure(render, "render", new IOException());
        // Success is reported for a task that never started, and the expected map has no entry for
        // it, so nothing is written without a recorded start.
        listener.onSuccess(new PipelineTask(), "never started");
        Map<String, String> expected = new HashMap<>();
        // Each value is an outcome letter plus milliseconds: load ran from 1000 to 1250 and
        // succeeded ("s.250"), render ran from 1250 to 1400 and failed ("f.150").
        expected.put("task.load", "s.250");
        expected.put("task.render", "f.150");
        expected.put("label.span", "f.400");
        assertEquals(expected, report.values);
    }

    /**
     * Logs each callback as a string carrying the window index, so the test can compare the order
     * and the forwarded arguments across listeners.
     */
    static final class Recorder extends DefaultLogSink implements EventListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void dispatch(int window, MediaPeriodId id, LoadEventInfo i, MediaLoadData d) {
            events.add("started " + window);
        }

        @Override
        public void dispatchAll(int window, MediaPeriodId id, LoadEventInfo i, MediaLoadData d) {
            events.add("completed " + window);
        }

        @Override
        public void notifyState(int window, MediaPeriodId id, LoadEventInfo i, MediaLoadData d) {
            events.add("canceled " + window);
        }

        @Override
        public void reportError(int window, MediaPeriodId id, LoadEventInfo i, MediaLoadData d, IOException e, boolean canceled) {
            // The canceled flag is included so the test can check that loadError forwards it
            // unchanged.
            events.add("error " + window + " " + canceled);
        }

        @Override
        public void dispatchTo(int window, MediaPeriodId id, MediaLoadData d) {
            events.add("format " + window);
        }
    }

    @Test
    public void loadEventsArePostedToEveryListenerOnItsHandler() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        Handler handler = new Handler(Looper.getMainLooper());
        CopyOnWriteArrayList<EventListenerHolder> holders = new CopyOnWriteArrayList<>(Arrays.asList(
                new EventListenerHolder(handler, first), new EventListenerHolder(handler, second)));
        // withWindowAndPeriod(3, …) gives a dispatcher whose events carry window 3, which every
        // expected string shows.
        LoadEventDispatcher dispatcher = new LoadEventDispatcher(holders, 0, null).withWindowAndPeriod(3, new MediaPeriodId());
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        dispatcher.loadStarted(info, data);
        dispatcher.loadCompleted(info, data);
        dispatcher.loadCanceled(info, data);
        dispatcher.loadError(info, data, new IOException(), true);
        dispatcher.downstreamFormatChanged(data);
        // Events travel through Handler posts, so the recorders stay empty until the main looper
        // is idled on the next line.
        assertTrue("posted, not yet run", first.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order matches the call order, and both listeners get all five events.
        List<String> expected = Arrays.asList("started 3", "completed 3", "canceled 3", "error 3 true", "format 3");
        assertEquals(expected, first.events);
        assertEquals(expected, second.events);
    }

    @Test
    public void initCallbackRecordsStatusAndLatency() throws Exception {
        // A fixed clock at 5320, with the trackers started at 5000, gives the 320 ms latency
        // asserted for both outcomes.
        runtime.Services.instance.clock = () -> 5320;
        // Runnable::run executes the tracker's work inline, so completion can be asserted right
        // after the callback without draining a looper.
        InitializationTracker succeeded = new InitializationTracker(Runnable::run, 5000);
        new MobileAdsInitCallback(succeeded).onResult("ready");
        InitStatus status = (InitStatus) succeeded.statuses.values().iterator().next();
        assertTrue(succeeded.completed);
        assertTrue(status.ready);
        assertEquals(320, status.latency);
        // Success leaves the description empty, while the error path below sets "Internal Error.".
        assertEquals("", status.description);
        assertEquals("ready", succeeded.result.get());

        InitializationTracker failed = new InitializationTracker(Runnable::run, 5000);
        new MobileAdsInitCallback(failed).onError(new IOException());
        status = (InitStatus) failed.statuses.values().iterator().next();
        assertTrue(failed.completed);
        assertFalse(status.ready);
        assertEquals(320, status.latency);
        assertEquals("Internal Error.", status.description);
        // result.get() must throw an ExecutionException wrapping a plain Exception: the early
        // return passes the test, and falling through to the AssertionError means the future
        // completed normally.
        try {
            failed.result.get();
        } catch (ExecutionException e) {
            assertSame(Exception.class, e.getCause().getClass());
            return;
        }
        throw new AssertionError("the result did not fail");
    }
}
