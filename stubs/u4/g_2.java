// Stand-in for the Kotlin runtime's Intrinsics under this build's name: hands on to kotlin-stdlib.
package u4;

import kotlin.jvm.internal.Intrinsics;

public class g_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
