// Stand-in for the vivo ad SDK's reward video: a load answers on the main looper, failing with no network.
package com.vivo.ad.video;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public class VideoAD {
    private final Activity activity;
    private final VideoAdListener listener;

    public VideoAD(Activity activity, String posId, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean online = VivoAdManager.isOnline(activity);
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    listener.onAdLoad(new VideoADResponse(listener));
                } else {
                    listener.onNetError("network not connected");
                }
            }
        }, 0);
    }
}
