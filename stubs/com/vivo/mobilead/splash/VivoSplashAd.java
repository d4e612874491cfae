// Stand-in for the vivo ad SDK's splash: requested on construction; when online it lays a full-screen
// placeholder over the activity for DISPLAY_MILLIS, then reports the dismissal. Only removeSplashView
// takes the view away.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashADListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    static final long DISPLAY_MILLIS = 3000;
    private final View splashView;

    public VivoSplashAd(final Activity activity, String posId, final SplashADListener listener, SplashAdParams params) {
        splashView = VivoAdManager.placeholder(activity, "Splash" + params.title, Color.rgb(90, 40, 130));
        final boolean online = VivoAdManager.isOnline(activity);
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (!online) {
                    listener.onNoAD(new AdError(-1, "network not connected"));
                    return;
                }
                activity.addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                VivoAdManager.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                }, DISPLAY_MILLIS);
            }
        }, 0);
    }

    public void removeSplashView() {
        ViewGroup parent = (ViewGroup) splashView.getParent();
        if (parent != null) {
            parent.removeView(splashView);
        }
    }
}
