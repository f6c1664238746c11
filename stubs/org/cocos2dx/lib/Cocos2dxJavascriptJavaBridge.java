// Stand-in for the Cocos2d-x engine's JavaScript bridge (the engine is not rebuilt): logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascript";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
