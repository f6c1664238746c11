package o4;

import java.lang.reflect.Method;

import k4.e_2;

import u4.g_2;

public class a_2 {
    public void a(Throwable cause, Throwable exception) {
        try {
            g_2.e(cause, "cause");
            g_2.e(exception, "exception");
            Method method = ReflectionHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public v4.c_2 b() {
        return new v4.b_2();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class ReflectionHolder {
        public static final ReflectionHolder INSTANCE = new ReflectionHolder();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method addSuppressed;
            Method getSuppressed;
            Method[] throwableMethods = Throwable.class.getMethods();
            g_2.d(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    addSuppressed = null;
                    break;
                }
                Method candidate = throwableMethods[index];
                if (g_2.a(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    g_2.d(parameterTypes, "it.parameterTypes");
                    if (g_2.a(e_2.h(parameterTypes), Throwable.class)) {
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
                if (g_2.a(candidate.getName(), "getSuppressed")) {
                    getSuppressed = candidate;
                    break;
                }
                index2++;
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
