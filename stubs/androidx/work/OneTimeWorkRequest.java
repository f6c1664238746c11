// Stand-in for AndroidX work's one-time work request (AndroidX is not served here).
package androidx.work;

import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequest {
    final Class<? extends Worker> workerClass;
    final e_2 inputData;
    final long delayMillis;

    public OneTimeWorkRequest(Class<? extends Worker> workerClass, e_2 inputData, long delay, TimeUnit unit) {
        this.workerClass = workerClass;
        this.inputData = inputData;
        this.delayMillis = unit.toMillis(delay);
    }
}
