package com.startapp.sdk.adsbase.infoevents;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's info event, which this source does not hold. The SDK sends it to the
 * ad network, which is not rebuilt here, so {@link #send(Context)} writes it to the log instead.
 */
public class InfoEvent {
    static final String TAG = "InfoEvent";

    private final InfoEventCategory category;
    private String value;
    private String packageName;
    private String details;

    public InfoEvent(InfoEventCategory category) {
        this.category = category;
    }

    public InfoEvent setValue(String value) {
        this.value = value;
        return this;
    }

    public InfoEvent setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public InfoEvent setDetails(String details) {
        this.details = details;
        return this;
    }

    /**
     * Sends the event: here, logs it with all its fields.
     */
    public void send(Context context) {
        Log.i(TAG, "category=" + category + " value=" + value + " packageName=" + packageName
                + " details=" + details);
    }
}
