// Stand-in for the vivo ad SDK's manager. It also holds what the stand-in ads share: the network
// check that decides whether a load succeeds, placeholder art, and callbacks posted to the main looper.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    String appId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Answers a banner or interstitial load on the main looper: ready when online, else failed. */
    public static boolean load(Context context, final IAdListener listener) {
        final boolean online = isOnline(context);
        post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed(new VivoAdError(-1, "network not connected"));
                }
            }
        }, 0);
        return online;
    }

    /** A solid block of one colour with a word in white. */
    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public static void post(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }
}
