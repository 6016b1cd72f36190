package com.admobads.data;

import java.util.Objects;

/**
 * Stand-in for the ad helper library's per-placement setting from remote config: the ad unit id
 * and whether the placement is hidden. Gson fills it from the remote config JSON.
 */
public class RemoteModel {
    private final String adId;
    private final Boolean hide;

    public RemoteModel(String adId) {
        this(adId, null);
    }

    public RemoteModel(String adId, Boolean hide) {
        this.adId = adId;
        this.hide = hide;
    }

    public String getAdId() {
        return adId;
    }

    public Boolean getHide() {
        return hide;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RemoteModel)) {
            return false;
        }
        RemoteModel that = (RemoteModel) other;
        return Objects.equals(adId, that.adId) && Objects.equals(hide, that.hide);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adId, hide);
    }
}
