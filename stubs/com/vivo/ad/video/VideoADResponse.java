// Stand-in for a loaded vivo reward video: plays a placeholder in a Dialog for VIDEO_MILLIS; dismissing
// the dialog closes the video, after its end or before it.
package com.vivo.ad.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.vivo.mobilead.manager.VivoAdManager;

public class VideoADResponse {
    static final long VIDEO_MILLIS = 5000;
    private final VideoAdListener listener;
    private boolean completed = false;

    VideoADResponse(VideoAdListener listener) {
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                completed = true;
                listener.onVideoCompletion();
            }
        };
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(VivoAdManager.placeholder(activity, "Reward video", Color.rgb(40, 120, 40)));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                VivoAdManager.cancel(end);
                if (completed) {
                    listener.onVideoCloseAfterComplete();
                } else {
                    listener.onVideoClose(0);
                }
            }
        });
        dialog.show();
        listener.onVideoStart();
        VivoAdManager.post(end, VIDEO_MILLIS);
    }
}
