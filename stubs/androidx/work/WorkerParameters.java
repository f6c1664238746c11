// Stand-in for AndroidX work's worker parameters (AndroidX is not served here).
package androidx.work;

public class WorkerParameters {
    final e_2 inputData;

    public WorkerParameters(e_2 inputData) {
        this.inputData = inputData;
    }
}
