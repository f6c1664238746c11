// Stand-in for AndroidX work's Worker (AndroidX is not served here).
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract ListenableWorker.a_2 doWork();
}
