package com.startapp.sdk.ads.banner.bannerstandard;

import com.startapp.sdk.adsbase.a_2;
import com.startapp.sdk.adsbase.infoevents.InfoEventCategory;
import com.startapp.sdk.adsbase.infoevents.e;

/**
 * Standard banner click listener
 */
class BannerStandardClickListener implements com.startapp.sdk.adsbase.mraid.bridge.a.a_2 {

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
            String value = "fake_click";
            // Produces "jsTag=true" or "jsTag=false".
            String value2 = "jsTag=" + bannerStandard.jsTag;
            String packageName = a_2.e(url);
            e info = new e(InfoEventCategory.ERROR);
            info.f(value).h(packageName).g(value2).a(bannerStandard.getContext());
        }

        // A null url returns false, and when jsTag is set while userClicked is not, the click is
        // refused without calling handleCommand.
        return (!bannerStandard.jsTag || bannerStandard.userClicked) && url != null && bannerStandard.handleCommand(url);
    }

}
