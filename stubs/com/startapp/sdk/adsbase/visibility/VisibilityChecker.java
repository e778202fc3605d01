package com.startapp.sdk.adsbase.visibility;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the ad SDK's visibility check, which this source does not hold: tells whether
 * enough of a view is on screen.
 */
public final class VisibilityChecker {
    private VisibilityChecker() {
    }

    /**
     * @param threshold the least share of the view's area, in percent, that must be on screen
     * @return false for a null, hidden or empty view; otherwise whether at least {@code threshold}
     * percent of its area is on screen
     */
    public static boolean isVisible(View view, int threshold) {
        if (view == null || !view.isShown()) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area == 0 || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        return (long) visible.width() * visible.height() * 100 >= threshold * area;
    }
}
