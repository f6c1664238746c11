/*
 * Adds one throwable to another's suppressed list through a reflectively found
 * Throwable.addSuppressed, and supplies a FallbackThreadLocalRandom as the Random source. The
 * Method lookups run once, when the nested holder class is first initialized, and are then read
 * from its static fields; a lookup that finds nothing leaves its field null.
 */
package o4;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class a_2 {
    /**
     * Does nothing when no matching addSuppressed was found. Any throwable raised here propagates
     * unchecked through rethrow, including a null-argument failure from the Intrinsics checks or
     * the InvocationTargetException that Method.invoke wraps around an error from addSuppressed.
     */
    public void a(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ReflectionHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler treat this path as
            // ending.
            throw rethrow(thrown);
        }
    }

    public Random b() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its static initializer runs on first use of the class, so the scan of Throwable's methods
     * happens once and lazily.
     */
    private static final class ReflectionHolder {
        public static final ReflectionHolder INSTANCE = new ReflectionHolder();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method addSuppressed;
            Method getSuppressed;
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    addSuppressed = null;
                    break;
                }
                Method candidate = throwableMethods[index];
                // The first public method named addSuppressed whose only parameter type is exactly
                // Throwable wins. singleOrNull yields null for zero or several parameters, so
                // those methods never match.
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        addSuppressed = candidate;
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = addSuppressed;
            int length2 = throwableMethods.length;
            int index2 = 0;
            while (true) {
                if (index2 >= length2) {
                    getSuppressed = null;
                    break;
                }
                Method candidate = throwableMethods[index2];
                // Unlike the first scan, this match uses the name alone and takes the first method
                // called getSuppressed.
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    getSuppressed = candidate;
                    break;
                }
                index2++;
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
