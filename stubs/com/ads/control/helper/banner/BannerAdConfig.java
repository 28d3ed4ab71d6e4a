// Stand-in for the ads SDK's BannerAdConfig (com.ads.control, not served): ids of one banner slot.
// Java, as callers use both setIdHighFloor(x) and idHighFloor = x.
package com.ads.control.helper.banner;

public class BannerAdConfig {
    private final String idAds;
    private final boolean canShowAds;
    private final boolean canReloadAds;
    private String idHighFloor;

    public BannerAdConfig(String idAds, boolean canShowAds, boolean canReloadAds) {
        this.idAds = idAds;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
    }

    public String getIdAds() {
        return idAds;
    }

    public String getIdHighFloor() {
        return idHighFloor;
    }

    public void setIdHighFloor(String idHighFloor) {
        this.idHighFloor = idHighFloor;
    }
}
