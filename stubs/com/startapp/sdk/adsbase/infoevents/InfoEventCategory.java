package com.startapp.sdk.adsbase.infoevents;

/**
 * Stand-in for the ad SDK's info event categories, which this source does not hold.
 */
public enum InfoEventCategory {
    ERROR
}
