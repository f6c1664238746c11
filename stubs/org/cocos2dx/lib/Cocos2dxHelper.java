// Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt): runs the task at once.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        // The engine instead queues this onto its GL thread.
        runnable.run();
    }
}
