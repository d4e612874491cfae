// Stand-in for Unity's player, which a Unity build brings: only what VIVOAD uses.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Stands for a message to a GameObject of the game: writes it to the log under the tag Unity.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
