package com.startapp.sdk.adsbase.mraid.bridge;

import android.webkit.JavascriptInterface;

/**
 * Stand-in for the ad SDK's MRAID bridge, which this source does not hold: the object that a
 * banner's WebView exposes to the ad's script.
 */
public class MraidBridge {
    /**
     * Receives the clicks that the ad's script reports.
     */
    public interface ClickListener {
        boolean onClickEvent(String url);
    }

    private final ClickListener listener;

    public MraidBridge(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * MRAID's open(url): the ad's script asks to open a link.
     */
    @JavascriptInterface
    public void open(String url) {
        listener.onClickEvent(url);
    }
}
