// Stand-in for the Unity engine's UnityPlayer: Unity is the host program and is not rebuilt here.
// UnitySendMessage hands a message to the game's scripts; this stand-in logs it instead
// (tag "UnitySendMessage", as gameObject.methodName(message)).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnitySendMessage", gameObject + "." + methodName + "(" + message + ")");
    }
}
