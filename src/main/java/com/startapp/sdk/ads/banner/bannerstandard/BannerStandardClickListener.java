package com.startapp.sdk.ads.banner.bannerstandard;

import com.startapp.sdk.adsbase.LinkUtils;
import com.startapp.sdk.adsbase.infoevents.InfoEvent;
import com.startapp.sdk.adsbase.infoevents.InfoEventCategory;
import com.startapp.sdk.adsbase.mraid.bridge.MraidBridge;

/**
 * Standard banner click listener
 */
class BannerStandardClickListener implements MraidBridge.ClickListener {

    final BannerStandard bannerStandard;

    BannerStandardClickListener(BannerStandard bannerStandard) {
        this.bannerStandard = bannerStandard;
    }

    /**
     * When a click happens on JS side
     */
    @Override
    public boolean onClickEvent(String url) {
        // Whenever userClicked is false, an error event is reported before the outcome is decided,
        // even if the click goes on to be handled.
        if (!bannerStandard.userClicked) {
            // The details read "jsTag=true" or "jsTag=false".
            new InfoEvent(InfoEventCategory.ERROR).setValue("fake_click")
                    .setPackageName(LinkUtils.getPackageName(url))
                    .setDetails("jsTag=" + bannerStandard.jsTag)
                    .send(bannerStandard.getContext());
        }

        // A null url returns false, and when jsTag is set while userClicked is not, the click is
        // refused without calling handleCommand.
        return (!bannerStandard.jsTag || bannerStandard.userClicked) && url != null && bannerStandard.handleCommand(url);
    }

}
