/*
 * Builds a resumed Robolectric activity and hands it to the plug-in through
 * UnityPlayer.currentActivity. It then runs one session in order: init, permission grant, banner,
 * interstitial, reward video, readiness checks, then exit. Time moves only when run advances the
 * main looper, so each ad callback and delayed reload fires at a chosen step.
 */
package com.ixberia.vivoad;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Plays Unity's part for the plug-in and prints what happens; it asserts nothing. The lines tagged
 * Unity are the messages the game's VIVOAdsMgr object would receive.
 * Run with: mvn test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Advances the main looper's clock by the given seconds and runs every task due by then; zero
     * runs only what is already due.
     */
    private static void run(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void play() {
        // Prints android.util.Log output, the Unity lines included, to standard output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;

        VIVOAD.init("union-app-1", "ad-app-1", "banner-1", "interstitial-1", "reward-1", "splash-1");
        // Granted after init, as a player answering the request would; the seven seconds that
        // follow let the loads run.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run(7);

        VIVOAD.showBannerAd();
        VIVOAD.showInterteristalAd();
        ShadowDialog.getLatestDialog().dismiss();
        run(0);
        VIVOAD.showRewardAd();
        run(6);
        ShadowDialog.getLatestDialog().dismiss();
        run(0);
        VIVOAD.hideBannerAd();
        System.out.println("IsBannerLoadReady: " + VIVOAD.IsBannerLoadReady());
        System.out.println("IsInterstitialLoadReady: " + VIVOAD.IsInterstitialLoadReady());
        System.out.println("IsRewardAdReady: " + VIVOAD.IsRewardAdReady());

        VIVOAD.OnExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(0);
        System.out.println("activity finishing after exit confirmed: " + activity.isFinishing());
    }
}
