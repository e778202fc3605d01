package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.mraid.bridge.MraidBridge;

/**
 * Stand-in for the ad SDK's standard banner view, which this source does not hold. Loading and
 * showing ads from the ad network is not rebuilt; it holds the WebView that an ad's script runs
 * in, with the MRAID bridge that reports the script's clicks to a {@link BannerStandardClickListener}.
 */
public class BannerStandard extends FrameLayout {
    /**
     * Name under which the bridge is exposed to the ad's script.
     */
    static final String BRIDGE = "mraidBridge";

    /**
     * Set once the user has touched the banner.
     */
    boolean userClicked;
    /**
     * Whether the ad shown is a JS tag; false until an ad says so.
     */
    boolean jsTag;
    final WebView webView;

    public BannerStandard(Context context) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new MraidBridge(new BannerStandardClickListener(this)), BRIDGE);
        addView(webView);
    }

    /**
     * Touches reach the banner before they reach its WebView.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        userClicked = true;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Opens {@code url} in the app that handles it.
     *
     * @return whether it was handed on
     */
    public boolean handleCommand(String url) {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
