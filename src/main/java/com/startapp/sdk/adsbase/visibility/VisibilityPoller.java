package com.startapp.sdk.adsbase.visibility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A timer handler to poll for a View's new visibility state.
 * <p>
 * Each check is scheduled {@link #SAMPLING_RATE} milliseconds after the previous one completes.
 */
public final class VisibilityPoller {
    /**
     * Time in milliseconds between each visibility check.
     */
    private static final long SAMPLING_RATE = 100L;

    /**
     * The callback to be called immediately after a visibility check is done.
     */
    public interface UpdateListener {
        /**
         * Will be called immediately after a visibility check is done.
         * Will only be called if the previous call's return value was {@code true}.
         *
         * @param viewVisibilityState The new visibility state of the view.
         * @return {@code true} to keep scheduling visibility checks at the usual interval cadence
         * or {@code false} to stop immediately after this check.
         */
        boolean onUpdate(boolean viewVisibilityState);
    }

    @NonNull
    private final WeakReference<View> viewRef;
    /**
     * Visibility threshold passed to each visibility check.
     */
    private final int threshold;
    /**
     * Bound to the main looper so checks and listener calls run on the UI thread, whichever thread
     * constructs the poller.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Constructor - Starts the poller timer immediately.
     *
     * @param view     The view to observe its visibility.
     * @param listener The callback to be called after each visibility check.
     */
    public VisibilityPoller(@NonNull View view, int threshold,
                            @NonNull final UpdateListener listener) {
        viewRef = new WeakReference<>(view);
        this.threshold = threshold;
        // The first check also waits one sampling interval, so the earliest callback comes about
        // 100 ms after construction.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (listener.onUpdate(
                        VisibilityChecker.isVisible(viewRef.get(), threshold))) {
                    // Reposting the same runnable only after the listener returns keeps at most
                    // one check pending, so the spacing is measured from the end of each check
                    // rather than on a fixed clock.
                    handler.postDelayed(this, SAMPLING_RATE);
                }
            }
        }, SAMPLING_RATE);
    }

    /**
     * Stop all tasks of this poller.
     */
    public void stop() {
        // Passing null clears every pending runnable on this handler, including a check already
        // queued by the polling loop, so no further onUpdate calls follow once this returns on the
        // main thread.
        handler.removeCallbacksAndMessages(null);
    }
}
