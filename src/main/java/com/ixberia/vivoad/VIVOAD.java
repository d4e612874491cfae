/*
 * Connects a Unity game to the vivo ad and union SDKs through static entry points that Unity
 * calls. Each entry point posts its work to the activity's UI thread and forwards it to one lazily
 * created instance. init stores the code IDs in static fields. Init then records the screen size
 * and starts the union SDK, and on Android M and later it waits for runtime permissions before
 * initSdk creates the ad manager and the banner, interstitial, reward and splash ads. SDK listener
 * callbacks set ready flags that gate the show methods and back the readiness queries, and failed
 * or finished ads are reloaded after a delay through Handler posts. Results go back to Unity
 * through UnitySendMessage to the object named VIVOAdsMgr.
 */
package com.ixberia.vivoad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashADListener;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class VIVOAD {
    /**
     * Cached Unity activity, filled by getActivity. Instance methods use it directly, so init has
     * to run before any of them.
     */
    static Activity unityActivity;
    private static final String LOGTAG = "---------VIVOAD-----------";
    private static VIVOAD instance = null;
    /**
     * Code IDs set by init. Each ad loader checks its own ID and skips that ad type when the ID is
     * null or empty.
     */
    private static String APPId;
    private static String BannerCodeID;
    private static String InterteristalCodeID;
    private static String CubeCodeID;
    private static String RewardVideoCodeID;
    private static String SplashID;
    private static String UnionAppId;

    /**
     * Ready flags are set by SDK success callbacks and cleared by the reload paths. The show
     * methods do nothing while a flag is false, and the static readiness queries return these
     * flags.
     */
    private boolean isBannerLoadReady = false;
    private boolean isHidedBannerAD = true;
    private boolean isInterstitialLoadReady = false;
    private boolean isVideoLoadReady = false;
    private boolean isCubeLoadReady = false;
    private boolean CubeAdReadyShow = false;

    private static final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Permissions found missing on the latest check. The list is rebuilt on every pass of
     * checkAndRequestPermissions.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<String>();
    /**
     * Screen size in pixels, captured in Init and read only when the ad layouts are sized. Both
     * values stay 0 until Init runs.
     */
    private int ScreenW = 0;
    private int ScreenH = 0;

    /**
     * 在SDK初始化完成之前, 先不加载广告.
     */
    private boolean isInitSdk = false;

    /**
     * Reads the static field currentActivity of UnityPlayer through reflection and caches it.
     * Lookup errors are swallowed, so the result stays null if the class or field cannot be read.
     */
    static Activity getActivity() {
        if (unityActivity == null) {
            try {
                Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
                unityActivity = (Activity) classtype.getDeclaredField("currentActivity").get(classtype);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {

            }
        }
        return unityActivity;
    }

    /**
     * Creates the shared instance on its first call. The UI-thread entry points and the readiness
     * queries all go through this method.
     */
    public static VIVOAD getInstance() {
        if (instance == null) {
            instance = new VIVOAD();
        }
        return instance;
    }

    /**
     * First call Unity must make. The union app ID comes before the ad app ID. Init is posted to
     * the UI thread because it changes the window and creates views.
     */
    public static void init(String UnionAppId, String APP_ID, String BannerCodeID, String InterteristalCodeID, String RewardVideoCodeID, String SplashCodeID) {
        // Called for its side effect of filling unityActivity, which is used directly below.
        getActivity();

        VIVOAD.APPId = APP_ID;
        VIVOAD.BannerCodeID = BannerCodeID;
        VIVOAD.InterteristalCodeID = InterteristalCodeID;
        VIVOAD.RewardVideoCodeID = RewardVideoCodeID;
        VIVOAD.UnionAppId = UnionAppId;
        VIVOAD.SplashID = SplashCodeID;

        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().Init();
            }
        });
    }

    public void Init() {
        unityActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Example: a 1080x2340 portrait screen gives ScreenW=1080 and ScreenH=2340. The ad layouts
        // later size themselves from the smaller of the two.
        DisplayMetrics dm = unityActivity.getResources().getDisplayMetrics();
        ScreenH = dm.heightPixels;
        ScreenW = dm.widthPixels;

        Log.i(LOGTAG, "");
        // The union SDK starts whatever the permission state is. OnExit later relies on it for the
        // exit dialog.
        VivoUnionSDK.initSdk(unityActivity, UnionAppId, false);

        // Runtime permission checks exist only from API 23 (M). On older versions permissions are
        // granted at install, so the ad SDK starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        } else {
            initSdk();
        }
    }

    /**
     * 高版本需要运行时请求设备信息权限, 获取权限后再初始化SDK
     */
    @SuppressLint("NewApi")
    private void checkAndRequestPermissions() {
        // Cleared so that each poll pass requests only what is still missing, without duplicates
        // from earlier passes.
        mNeedRequestPMSList.clear();
        if (unityActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (unityActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        // The list holds only the permissions found missing on this pass. If it is empty, the ad
        // SDK starts at once.
        if (mNeedRequestPMSList.size() == 0) {
            // 已获取权限
            initSdk();
        } else {
            // 请求权限
            unityActivity.requestPermissions(mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);

            // Polls every 3 seconds until both permissions are granted, or until the request has
            // been answered without them (the activity has its window focus back), so a denial
            // still starts the ad SDK. The isInitSdk check keeps initSdk from running twice if a
            // later poll also sees the grant.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasNecessaryPMSGranted() || unityActivity.hasWindowFocus()) {
                        if (!isInitSdk) {
                            initSdk();
                        }
                    } else {
                        // 权限未获取，再次申请
                        checkAndRequestPermissions();
                    }
                }
            }, 3 * 1000);
        }
    }


    @SuppressLint("NewApi")
    private boolean hasNecessaryPMSGranted() {
        // Returns true only when both permissions are granted. If either one is missing, it
        // returns false.
        return unityActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && unityActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Starts the ad manager and every configured ad type. If APPId is null or empty, it does
     * nothing and isInitSdk stays false, so no ad is loaded.
     */
    private void initSdk() {
        if (APPId != null && APPId.length() > 0) {
            // Set before loading, so that a delayed permission poll that runs later skips a second
            // initSdk.
            isInitSdk = true;
            VivoAdManager.getInstance().init(unityActivity, VIVOAD.APPId);
            Log.i(LOGTAG, "AD初始化");

            // The layout params must exist before InitBannerAD adds the banner view with them.
            InitBannerViewCubeView();
            InitBannerAD();
            InitInterteristalAD();
            LoadCubeAD();
            LoadRewardAd();
            LoadSplashAd();

        }
    }

    private FrameLayout.LayoutParams banneradlaout;
    private FrameLayout.LayoutParams cubelaout;

    /**
     * Sizes the banner and square layouts from the shorter screen side, so they fit in either
     * orientation. The banner keeps a 600:90 aspect across the full short side. Example with
     * bw=1080: scale is 1.8, so the banner is 1080x162 at the bottom centre.
     */
    private void InitBannerViewCubeView() {
        float bw = Math.min(ScreenW, ScreenH);
        float scale = bw / 600;
        float banner_width = 600f * scale;
        float banner_height = 90f * scale;

        // The MATCH_PARENT and WRAP_CONTENT sizes given to the constructor are replaced just below
        // by exact pixel sizes.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = (int) banner_width;
        lp.height = (int) banner_height;
        banneradlaout = lp;

        // The square takes 80% of the short side. With bw=1080, offsetx is 216, cube_scale is 1.44
        // and the square is 864x864, centred.
        float offsetx = bw * 0.2f;
        float cube_scale = (bw - offsetx) / 600;
        float cube_width = 600f * cube_scale;
        float cube_height = cube_width;

        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp1.gravity = Gravity.CENTER;
        lp1.width = (int) cube_width;
        lp1.height = (int) cube_height;
        cubelaout = lp1;

    }

    /**
     * The banner object, plus the view added to the content. showbannerView is kept so show and
     * hide can toggle it or re-add it.
     */
    private VivoBannerAd mBannerAd = null;
    View showbannerView = null;

    /**
     * Creates the banner and adds its view at the bottom centre, hidden with GONE, so it appears
     * only through ShowBannerAd. Only the onAdReady callback makes the banner count as ready.
     */
    private void InitBannerAD() {
        if (BannerCodeID != null && BannerCodeID.length() > 0) {
            Log.i(LOGTAG, "加载Banner广告");

            mBannerAd = new VivoBannerAd(unityActivity, BannerCodeID, new IAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailed(VivoAdError error) {
                    Log.i(LOGTAG, "Banner加载失败! code:" + error);
                }

                @Override
                public void onAdReady() {
                    Log.i(LOGTAG, "Banner加载成功!");
                    // The only write to banner readiness. No callback resets it, so once one load
                    // has succeeded, show and hide keep acting.
                    isBannerLoadReady = true;
                }
            });
            mBannerAd.setShowClose(true);
            mBannerAd.setRefresh(30);
            View bannerView = mBannerAd.getAdView();
            // getAdView can return null here. In that case nothing is stored, and ShowBannerAd
            // asks the SDK for the view again.
            if (bannerView != null) {
                unityActivity.addContentView(bannerView, banneradlaout);
                showbannerView = bannerView;
                showbannerView.setVisibility(View.GONE);
            }
        } else {
            Log.i(LOGTAG, "没有横幅广告ID");
        }
    }

    /**
     * Does nothing until the banner is ready. There are three cases: if the view is still
     * attached, it is made visible; if HideBannerAd detached it, it is re-added with the same
     * layout; if no view is stored yet, one is fetched from the SDK and added, and the method
     * returns silently when the ad or its view is missing.
     */
    private void ShowBannerAd() {
        if (isBannerLoadReady) {
            Log.i(LOGTAG, "显示Banner广告");
            if (showbannerView != null) {
                if (showbannerView.getParent() != null) {
                    showbannerView.setVisibility(View.VISIBLE);
                } else {
                    unityActivity.addContentView(showbannerView, banneradlaout);
                    showbannerView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mBannerAd == null) {
                    return;
                }
                View bannerView = mBannerAd.getAdView();
                if (bannerView == null) {
                    return;
                }
                // A freshly fetched view is added with default visibility, so it shows without a
                // setVisibility call.
                unityActivity.addContentView(bannerView, banneradlaout);
                showbannerView = bannerView;
            }
            isHidedBannerAD = false;
        }
    }

    /**
     * Hides the banner and also detaches its view from the parent, so the next ShowBannerAd takes
     * the re-add branch. Does nothing if the banner never became ready.
     */
    private void HideBannerAd() {
        if (isBannerLoadReady) {
            if (showbannerView != null) {
                showbannerView.setVisibility(View.GONE);
                ViewGroup parent = (ViewGroup) showbannerView.getParent();
                if (parent != null) {
                    parent.removeView(showbannerView);
                }
            }
            isHidedBannerAD = true;
            Log.i(LOGTAG, "隐藏Banner广告");
        }
    }

    /**
     * Counts delayed interstitial reloads since the object was last rebuilt. A successful load
     * does not reset it.
     */
    private int loadCount = 0;
    private VivoInterstialAd mInterstitialAd = null;

    /**
     * Builds a new interstitial object and starts its first load. The retry path also calls this
     * after more than five reloads, replacing the earlier object. Every failure and every close
     * schedules interstitiAdLoad.
     */
    public void InitInterteristalAD() {
        if (InterteristalCodeID != null && InterteristalCodeID.length() > 0) {
            Log.i(LOGTAG, "加载插页广告:" + InterteristalCodeID);
            mInterstitialAd = new VivoInterstialAd(unityActivity, InterteristalCodeID, new IAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdFailed(VivoAdError error) {
                    Log.i(LOGTAG,"插页广告加载失败!  "+error);
                    interstitiAdLoad();
                }

                @Override
                public void onAdReady() {
                    isInterstitialLoadReady = true;
                    Log.i(LOGTAG, "插页广告加载成功!  ");
                }

                @Override
                public void onAdClosed() {
                    // Tells Unity the interstitial closed, then starts loading the next one.
                    UnityPlayer.UnitySendMessage("VIVOAdsMgr", "InterstitialClose", "");
                    interstitiAdLoad();
                }
            });
            mInterstitialAd.load();
        } else {
            Log.i(LOGTAG, "没有插页广告ID");
        }
    }

    /**
     * Clears readiness at once, so ShowInterstitialAD refuses during loading. After 2 s it
     * increments loadCount, then either reloads the same object or rebuilds it. Example: reloads
     * one through five call load, and the sixth finds loadCount at 6, resets it to 0 and calls
     * InitInterteristalAD.
     */
    private void interstitiAdLoad() {
        isInterstitialLoadReady = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCount += 1;
                if (loadCount > 5) {
                    loadCount = 0;
                    InitInterteristalAD();
                } else {
                    mInterstitialAd.load();
                }
            }
        }, 2000);
    }

    /**
     * Shows the ad only when it is loaded and the object exists. Readiness is cleared by the next
     * close or failure callback, not here.
     */
    private void ShowInterstitialAD() {
        if (isInterstitialLoadReady) {
            if (mInterstitialAd != null) {
                mInterstitialAd.showAd();
            }
        }
    }

    /**
     * mVideoAD is the loader, and mAdResponse is the loaded ad delivered by onAdLoad. The response
     * is cleared on completion, on any close and on errors.
     */
    VideoAD mVideoAD = null;
    VideoADResponse mAdResponse = null;

    /**
     * Builds a new VideoAD each time. Callbacks call loadVideoAd(true) to rebuild the loader
     * (video error, early close) or loadVideoAd(false) to reuse it (net error, frequency, load
     * failure, close after completion).
     */
    private void LoadRewardAd() {
        if (RewardVideoCodeID != null && RewardVideoCodeID.length() > 0) {
            Log.i(LOGTAG, "激励加载中:" + RewardVideoCodeID);
            mVideoAD = new VideoAD(unityActivity, RewardVideoCodeID, new VideoAdListener() {
                @Override
                public void onVideoStart() {
                    Log.i(LOGTAG, "激励视频 onVideoStart");
                }

                @Override
                public void onVideoError(String errorMessage) {
                    Log.i(LOGTAG, "激励视频 onVideoError:" + errorMessage);
                    loadVideoAd(true);
                }

                @Override
                public void onVideoCompletion() {
                    // Drops the response on completion. The reload waits for the close callback
                    // that follows.
                    mAdResponse = null;
                }

                @Override
                public void onVideoCloseAfterComplete() {
                    // Unity receives RewardCallBack with the string "true" only on this path.
                    // onVideoClose sends no message.
                    UnityPlayer.UnitySendMessage("VIVOAdsMgr", "RewardCallBack", "true");
                    mAdResponse = null;
                    loadVideoAd(false);
                }

                /**
                 @param closeType 关闭时类型
                 ***/
                @Override
                public void onVideoClose(int closeType) {
                    Log.i(LOGTAG, "激励视频 onVideoClose:" + closeType);
                    mAdResponse = null;
                    loadVideoAd(true);
                }

                @Override
                public void onNetError(String errorMessage) {
                    Log.i(LOGTAG, "激励视频 onNetError:" + errorMessage);
                    mAdResponse = null;
                    loadVideoAd(false);
                }

                @Override
                public void onFrequency() {
                    loadVideoAd(false);
                }

                @Override
                public void onAdLoad(VideoADResponse response) {
                    Log.i(LOGTAG, "激励视频加载成功");
                    mAdResponse = response;
                    isVideoLoadReady = true;
                }

                @Override
                public void onAdFailed(String errorMessage) {
                    Log.i(LOGTAG, "激励视频加载失败");
                    loadVideoAd(false);
                }
            });
            mVideoAD.loadAd();
        } else {
            Log.i(LOGTAG, "没有激励视频广告ID");
        }
    }


    /**
     * Clears the response and readiness at once. After 61 seconds it either rebuilds the loader
     * through LoadRewardAd (when isReload is true or no loader exists) or calls loadAd on the
     * existing one. Each call posts its own delayed reload, so two callbacks for one ad schedule
     * two reloads.
     */
    private void loadVideoAd(final boolean isReload) {
        mAdResponse = null;
        isVideoLoadReady = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mVideoAD == null||isReload) {
                    LoadRewardAd();
                } else {
                    Log.i(LOGTAG, "加载激励视频");
                    mVideoAD.loadAd();
                }
            }
        }, 1000 * 61L);
    }

    /**
     * Plays only when both the flag and the response are set, and otherwise ignores the call
     * silently. Unity can check IsRewardAdReady first.
     */
    private void ShowReward() {
        if (isVideoLoadReady && mAdResponse != null) {
            mAdResponse.playVideoAD(unityActivity);
        }
    }

    public boolean IsRewardReady() {
        return mAdResponse != null && isVideoLoadReady;
    }

    //=============================Splash=================================
    private void LoadSplashAd() {
        // Builds splash params with a 3000 ms fetch timeout and blank-space title and description,
        // then creates the splash ad. Dismissal removes its view, and the other callbacks do
        // nothing.
        if (SplashID != null && SplashID.length() > 0) {
            SplashAdParams.Builder builder = new SplashAdParams.Builder();
            builder.setFetchTimeout(3*1000);
            builder.setTitle(" ");
            builder.setDesc("  ");
            vivoSplashAd = new VivoSplashAd(unityActivity, SplashID, new SplashADListener() {
                @Override
                public void onNoAD(AdError adError) {

                }

                @Override
                public void onADPresent() {

                }

                @Override
                public void onADDismissed() {
                    vivoSplashAd.removeSplashView();
                }

                @Override
                public void onADClicked() {

                }
            }, builder.build());
        }
    }

    /**
     * Read by onADDismissed, which can only run after this field is assigned in LoadSplashAd.
     */
    VivoSplashAd vivoSplashAd = null;

    private void LoadCubeAD() {
        if (CubeCodeID != null && CubeCodeID.length() > 0) {
            Log.i(LOGTAG, "加载方形广告");


        }
    }

    View cubeView = null;

    private void ShowCubeAD() {
        if (isCubeLoadReady && !CubeAdReadyShow) {
            Log.i(LOGTAG, "显示方形广告");

        }
    }

    private void HideCubeAD() {
        if (cubeView != null) {
            cubeView.setVisibility(View.GONE);
        }
        CubeAdReadyShow = false;
        Log.i(LOGTAG, "隐藏方形广告");
    }


    //=================================SDK方法======================================

    public static void showBannerAd() {
        // Every entry point below that posts work follows this pattern. It gets the cached
        // activity, posts the instance method to the UI thread because views and SDK objects are
        // touched there, and returns before that work runs.
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().ShowBannerAd();
            }
        });
    }

    public static void hideBannerAd() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().HideBannerAd();
            }
        });
    }

    /**
     * Builds a fresh reward loader even when an ad is already loaded or a delayed reload is
     * pending.
     */
    public static void loadRewardAd() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().LoadRewardAd();
            }
        });
    }

    public static void showRewardAd() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().ShowReward();
            }
        });
    }

    public static void showInterteristalAd() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().ShowInterstitialAD();
            }
        });
    }

    public static void showFullScreenVideoAd() {

    }

    public static void showCubeAd() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().ShowCubeAD();
            }
        });

    }

    public static void hideCubeAd() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOAD.getInstance().HideCubeAD();
            }
        });

    }

    /**
     * Shows the union SDK exit dialog. Only a confirmation finishes the activity; a cancel leaves
     * the game running.
     */
    public static void OnExit() {
        Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // VIVO游戏退出接口
                VivoUnionSDK.exit(unityActivity, new VivoExitCallback() {
                    @Override
                    public void onExitCancel() {

                    }

                    @Override
                    public void onExitConfirm() {
                        unityActivity.finish();
                    }
                });
            }
        });
    }

    /**
     * These queries read the flags directly on the calling thread without posting to the UI
     * thread, so they return at once.
     */
    public static boolean IsRewardAdReady() {
        return getInstance().IsRewardReady();
    }
    public static boolean IsBannerLoadReady() {
        return getInstance().isBannerLoadReady;
    }
    public static boolean IsInterstitialLoadReady() {
        return getInstance().isInterstitialLoadReady;
    }

    public static boolean IsFullScreenVideoAdReady() {
        return false;
    }

    public static boolean IsCubeAdLoadReady() {
        return false;
    }

}
