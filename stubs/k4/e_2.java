// Stand-in for the Kotlin runtime's ArraysKt under this build's name: hands on to kotlin-stdlib.
package k4;

import kotlin.collections.ArraysKt;

public class e_2 {
    public static <T> T h(T[] array) {
        return ArraysKt.singleOrNull(array);
    }
}
