// Stand-in for the vivo ad SDK's interstitial: a Dialog holding a placeholder; dismissing it closes the ad.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoInterstialAd {
    private final Activity activity;
    private final IAdListener listener;
    private boolean loaded = false;

    public VivoInterstialAd(Activity activity, String posId, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        loaded = VivoAdManager.load(activity, listener);
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(VivoAdManager.placeholder(activity, "Interstitial", Color.rgb(150, 40, 40)));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
