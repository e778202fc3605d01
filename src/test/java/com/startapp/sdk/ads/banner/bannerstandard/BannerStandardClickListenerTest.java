/*
 * Drives a BannerStandard's bridge the way an ad's script would, calling open(url) with or without
 * a touch first, and checks two outputs: the ACTION_VIEW intent that the application started and
 * the InfoEvent lines written to Robolectric's log. Each test builds a fresh banner in showBanner,
 * so userClicked and jsTag start false. touch() sets userClicked through dispatchTouchEvent before
 * the bridge call, and the tests rely on that order.
 */
package com.startapp.sdk.ads.banner.bannerstandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;

import com.startapp.sdk.adsbase.mraid.bridge.MraidBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerStandardClickListenerTest {

    private Application app;
    private BannerStandard banner;
    /**
     * The bridge that the banner exposed to its ad's script.
     */
    private MraidBridge script;

    @Before
    public void showBanner() {
        app = RuntimeEnvironment.getApplication();
        banner = new BannerStandard(app);
        // The bridge is read back from the WebView's shadow under BannerStandard.BRIDGE, so calls
        // on it reach the listener that the constructor attached.
        script = (MraidBridge) shadowOf(banner.webView).getJavascriptInterface(BannerStandard.BRIDGE);
    }

    private void touch() {
        // One ACTION_DOWN at (1,1) is enough, because BannerStandard.dispatchTouchEvent marks
        // userClicked on any event before passing it on.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static List<ShadowLog.LogItem> events() {
        // InfoEvent.send logs under this tag, so each event that is sent shows up here as one log
        // item.
        return ShadowLog.getLogsForTag("InfoEvent");
    }

    private Intent opened() {
        // Takes the next started activity. It is null when nothing was started, which the refusal
        // tests assert.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void userClickIsOpened() {
        touch();
        script.open("market://details?id=com.example.game");

        Intent opened = opened();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.game", opened.getDataString());
        // A click that follows a touch is opened and not reported.
        assertTrue(events().isEmpty());
    }

    @Test
    public void clickWithoutTouchIsReportedThenOpened() {
        script.open("https://play.google.com/store/apps/details?id=com.example.game");

        assertEquals(1, events().size());
        // The package name comes from the Play link's id parameter. With jsTag=false, the
        // untouched click is reported and still opened.
        assertEquals("category=ERROR value=fake_click packageName=com.example.game details=jsTag=false",
                events().get(0).msg);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.game", opened().getDataString());
    }

    @Test
    public void clickWithoutTouchOnJsTagIsReportedAndRefused() {
        banner.jsTag = true;
        script.open("https://example.com/offer");

        // example.com is not a store link, so packageName is null. With jsTag set, the click is
        // reported and nothing opens.
        assertEquals("category=ERROR value=fake_click packageName=null details=jsTag=true", events().get(0).msg);
        assertNull(opened());
    }

    @Test
    public void nullUrlIsRefused() {
        touch();
        // A null URL starts nothing, even after a touch.
        script.open(null);

        assertNull(opened());
    }
}
