// Stand-in for AndroidX work's ListenableWorker (AndroidX is not served here).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public Context getApplicationContext() {
        return context;
    }

    public e_2 getInputData() {
        return params.inputData;
    }

    // The worker's result.
    public static class a_2 {
        private static final a_2 FAILURE = new a_2();
        private static final a_2 SUCCESS = new a_2();

        public static a_2 a() {
            return FAILURE;
        }

        public static a_2 c() {
            return SUCCESS;
        }
    }
}
