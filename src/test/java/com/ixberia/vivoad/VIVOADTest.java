package com.ixberia.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VIVOADTest {
    /**
     * Tag of the plug-in's own log lines; the interstitial retry test counts lines under it.
     */
    private static final String LOGTAG = "---------VIVOAD-----------";
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The singleton field is private, so it is nulled through reflection; otherwise an
        // instance built in an earlier test would be reused.
        Field instance = VIVOAD.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        VIVOAD.unityActivity = null;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        UnityPlayer.currentActivity = activity;
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Grants before init so nothing waits on a permission request, then runs the zero-delay load
     * callbacks, so with a network the ads are ready when this returns.
     */
    private void start(String splashId) {
        grant();
        VIVOAD.init("union", "app", "banner", "inter", "reward", splashId);
        idleFor(0);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sets the device's active network and returns the one it had. */
    private NetworkInfo setNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo previous = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return previous;
    }

    private static long logCount(String tag, String message) {
        // Matches by prefix, so VIVOAdsMgr.RewardCallBack also counts
        // VIVOAdsMgr.RewardCallBack(true).
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals(tag) && l.msg.startsWith(message)).count();
    }

    private static void closeLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the dialog is already gone; Dialog delivers its dismiss listener through a
        // message, so idleFor(0) is what lets the close callbacks run.
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        idleFor(0);
    }

    private static boolean allReady() {
        return VIVOAD.IsBannerLoadReady() && VIVOAD.IsInterstitialLoadReady() && VIVOAD.IsRewardAdReady();
    }

    private static boolean anyReady() {
        return VIVOAD.IsBannerLoadReady() || VIVOAD.IsInterstitialLoadReady() || VIVOAD.IsRewardAdReady();
    }

    @Test
    public void initRequestsPermissionsThenLoadsEveryAdOnThePoll() {
        VIVOAD.init("union", "app", "banner", "inter", "reward", "");
        idleFor(0);
        // Both permissions are requested, in this order, and nothing loads while they are
        // ungranted; once granted, 3000 ms is enough for the poll to load all three ads.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertFalse(anyReady());
        grant();
        idleFor(3000);
        assertTrue(allReady());
    }

    @Test
    public void deniedPermissionsStillLoadEveryAdOnceTheRequestIsAnswered() {
        VIVOAD.init("union", "app", "banner", "inter", "reward", "");
        idleFor(3000);
        assertFalse(anyReady());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Focus coming back to the activity stands for the permission dialog closing without a
        // grant; the ads then load, and the same request object 6000 ms later shows no second
        // request was made.
        controller.windowFocusChanged(true);
        idleFor(3000);
        assertTrue(allReady());
        idleFor(6000);
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void initWithoutAppIdLoadsNothing() {
        grant();
        VIVOAD.init("union", "", "banner", "inter", "reward", "splash");
        idleFor(10000);
        assertFalse(anyReady());
    }

    @Test
    public void bannerShowsOnlyWhenReadyAndHideDetachesIt() {
        grant();
        VIVOAD.init("union", "app", "banner", "", "", "");
        VIVOAD.showBannerAd();
        View banner = VIVOAD.getInstance().showbannerView;
        // Shown before its zero-delay load callback has run, the banner view exists but stays
        // GONE.
        assertEquals(View.GONE, banner.getVisibility());
        idleFor(0);
        VIVOAD.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getParent());
        VIVOAD.hideBannerAd();
        assertNull(banner.getParent());
        VIVOAD.showBannerAd();
        assertNotNull(banner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialCloseTellsUnityAndReloadsAfterTwoSeconds() {
        start("");
        VIVOAD.showInterteristalAd();
        closeLatestDialog();
        assertEquals(1, logCount("Unity", "VIVOAdsMgr.InterstitialClose()"));
        // Closing does not reload at once; the next interstitial is ready 2000 ms later.
        assertFalse(VIVOAD.IsInterstitialLoadReady());
        idleFor(2000);
        assertTrue(VIVOAD.IsInterstitialLoadReady());
    }

    @Test
    public void interstitialFailuresRetryAndEverySixthRebuildsTheAd() {
        setNetwork(null);
        start("");
        // Offline, the first load is logged at start. Five failed retries 2000 ms apart log
        // nothing more. The sixth rebuilds the ad and logs a second line at 12000 ms, and six more
        // retries bring the third at 24000 ms.
        assertEquals(1, logCount(LOGTAG, "加载插页广告:"));
        idleFor(5 * 2000);
        assertEquals(1, logCount(LOGTAG, "加载插页广告:"));
        idleFor(2000);
        assertEquals(2, logCount(LOGTAG, "加载插页广告:"));
        idleFor(6 * 2000);
        assertEquals(3, logCount(LOGTAG, "加载插页广告:"));
    }

    @Test
    public void rewardPlayedToItsEndRewardsOnce() {
        start("");
        assertTrue(VIVOAD.IsRewardAdReady());
        VIVOAD.showRewardAd();
        idleFor(10000);
        closeLatestDialog();
        assertEquals(1, logCount("Unity", "VIVOAdsMgr.RewardCallBack(true)"));
        assertFalse(VIVOAD.IsRewardAdReady());
    }

    @Test
    public void rewardClosedEarlyEarnsNothingAndReloadsAfter61Seconds() {
        start("");
        VIVOAD.showRewardAd();
        closeLatestDialog();
        assertEquals(0, logCount("Unity", "VIVOAdsMgr.RewardCallBack"));
        idleFor(60000);
        // The reload comes 61000 ms after the early close: not yet ready at 60000 ms, ready at
        // 61000 ms.
        assertFalse(VIVOAD.IsRewardAdReady());
        idleFor(1000);
        assertTrue(VIVOAD.IsRewardAdReady());
        VIVOAD.showRewardAd();
        closeLatestDialog();
        // A direct loadRewardAd after another early close makes the ad ready at once, without the
        // 61 s wait.
        VIVOAD.loadRewardAd();
        idleFor(0);
        assertTrue(VIVOAD.IsRewardAdReady());
    }

    @Test
    public void rewardNetErrorReloadsAfter61Seconds() {
        // Offline at start, the reward load reports a net error; the network is back before the
        // delayed reload, which succeeds at 61000 ms.
        NetworkInfo online = setNetwork(null);
        start("");
        setNetwork(online);
        idleFor(60000);
        assertFalse(VIVOAD.IsRewardAdReady());
        idleFor(1000);
        assertTrue(VIVOAD.IsRewardAdReady());
    }

    @Test
    public void splashShowsOverTheActivityUntilDismissed() {
        start("splash");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // addContentView puts the splash last among the content view's children; its text is
        // Splash followed by the title, hence the prefix check.
        View splash = content.getChildAt(content.getChildCount() - 1);
        assertTrue(((TextView) splash).getText().toString().startsWith("Splash"));
        idleFor(3000);
        assertNull(splash.getParent());
    }

    @Test
    public void exitConfirmFinishesAndCancelKeepsPlaying() {
        VIVOAD.OnExit();
        // Cancel leaves the activity running, and the positive button below finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(activity.isFinishing());
        VIVOAD.OnExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertTrue(activity.isFinishing());
    }
}
