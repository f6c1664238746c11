// Stand-in for AndroidX work's WorkManager (AndroidX is not served here): runs each request once,
// after its initial delay, on the main looper.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WorkManager {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WorkManager(Context context) {
        this.context = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    public void enqueue(OneTimeWorkRequest request) {
        handler.postDelayed(() -> {
            try {
                request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.inputData))
                        .doWork();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, request.delayMillis);
    }
}
