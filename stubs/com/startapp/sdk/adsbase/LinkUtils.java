package com.startapp.sdk.adsbase;

import android.net.Uri;

/**
 * Stand-in for the ad SDK's link helper, which this source does not hold.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    /**
     * @return the package name of the app that a store link ({@code market://details?id=…} or
     * {@code https://play.google.com/store/apps/details?id=…}) names, or null for any other link
     */
    public static String getPackageName(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        boolean market = "market".equals(uri.getScheme()) && "details".equals(uri.getHost());
        boolean web = "play.google.com".equals(uri.getHost())
                && "/store/apps/details".equals(uri.getPath());
        return market || web ? uri.getQueryParameter("id") : null;
    }
}
