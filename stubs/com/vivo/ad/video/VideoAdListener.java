// Stand-in for the vivo ad SDK's reward video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onVideoStart();

    void onVideoError(String errorMessage);

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onVideoClose(int closeType);

    void onNetError(String errorMessage);

    void onFrequency();

    void onAdLoad(VideoADResponse response);

    void onAdFailed(String errorMessage);
}
