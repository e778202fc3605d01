/*
 * Checks VisibilityPoller's timing and verdicts against Robolectric's paused main looper. A poller
 * first reports to its listener 100 ms after it is created, then every 100 ms while the listener
 * returns true. It stops when the listener returns false or when stop() is called. Recorder keeps
 * every reported state in order and always answers with its fixed keepPolling, so one class covers
 * both continuing and stopping.
 */
package com.startapp.sdk.adsbase.visibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VisibilityPollerTest {

    private static class Recorder implements VisibilityPoller.UpdateListener {
        final List<Boolean> reports = new ArrayList<>();
        final boolean keepPolling;

        Recorder(boolean keepPolling) {
            this.keepPolling = keepPolling;
        }

        @Override
        public boolean onUpdate(boolean viewVisibilityState) {
            reports.add(viewVisibilityState);
            return keepPolling;
        }
    }

    private View view;

    /**
     * A 200x100 px view whose left 150 px lie off screen, so a quarter of it shows.
     */
    @Before
    public void showView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        // The view is 200 px wide with 150 px pushed past the left edge, so 50x100 of its 200x100
        // area, 25 percent, is on screen.
        params.leftMargin = -150;
        activity.setContentView(view, params);
        // Runs the pending main-looper tasks so the view is laid out before any poller reads its
        // size.
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock forward by millis and runs each task that falls
        // due, so test time advances only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void reportsEvery100MillisUntilStopped() {
        Recorder recorder = new Recorder(true);
        VisibilityPoller poller = new VisibilityPoller(view, 10, recorder);

        // At 99 ms nothing has run yet, and the first report lands exactly at 100 ms.
        idle(99);
        assertEquals(List.of(), recorder.reports);
        idle(1);
        assertEquals(List.of(true), recorder.reports);
        idle(100);
        assertEquals(List.of(true, true), recorder.reports);

        poller.stop();
        // A whole second after stop() adds no reports, so stop() cancels the poll that was
        // pending.
        idle(1000);
        assertEquals(2, recorder.reports.size());
    }

    @Test
    public void listenerThatSaysStopGetsNoMoreCalls() {
        Recorder recorder = new Recorder(false);
        new VisibilityPoller(view, 10, recorder);

        // The listener answered false after its first report, so the next nine periods pass
        // without a call.
        idle(1000);
        assertEquals(List.of(true), recorder.reports);
    }

    @Test
    public void visibleShareIsWeighedAgainstThreshold() {
        Recorder below = new Recorder(false);
        Recorder above = new Recorder(false);
        new VisibilityPoller(view, 20, below);
        new VisibilityPoller(view, 30, above);
        // VisibilityChecker compares visible area times 100 with threshold times area. Here
        // 50*100*100 = 500000 is at least 20*20000 = 400000, so the result is true. It is below
        // 30*20000 = 600000, so that result is false.
        idle(100);
        assertEquals(List.of(true), below.reports);
        assertEquals(List.of(false), above.reports);

        view.setVisibility(View.GONE);
        Recorder gone = new Recorder(false);
        // A GONE view fails isShown, so even threshold 0 yields false.
        new VisibilityPoller(view, 0, gone);
        idle(100);
        assertEquals(List.of(false), gone.reports);
    }
}
