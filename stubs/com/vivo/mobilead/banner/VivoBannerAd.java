// Stand-in for the vivo ad SDK's banner: loads on construction, its view a plain placeholder.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoBannerAd {
    private final View adView;
    boolean showClose;
    int refreshSeconds;

    public VivoBannerAd(Activity activity, String posId, final IAdListener listener) {
        adView = VivoAdManager.placeholder(activity, "Banner", Color.rgb(0, 90, 160));
        VivoAdManager.load(activity, listener);
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public void setRefresh(int seconds) {
        this.refreshSeconds = seconds;
    }

    public View getAdView() {
        return adView;
    }
}
