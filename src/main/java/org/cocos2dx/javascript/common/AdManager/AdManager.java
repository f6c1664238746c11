package org.cocos2dx.javascript.common.AdManager;

public class AdManager {
    // This build uses the test ad units.
    public static boolean MODE_DEBUG = true;
    /**
     * onCreate sets it true. AdsTest expects interstitial loads to fail while it is false.
     */
    public static boolean isSDKADInited = false;
}
