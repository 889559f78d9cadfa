package app.core;

import java.lang.reflect.Method;

/**
 * Calls a function object of any of the renamed function types by its arity: the real
 * kotlin FunctionN first, then the one public method that takes that many arguments.
 */
public final class Fn {
    /** The method names the renamed function types use for invoke, likeliest first. */
    private static final String[] NAMES = {"invoke", "run", "call", "execute", "apply", "accept", "a", "b", "j", "i", "k"};

    private Fn() {
    }

    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        if (args.length == 0 && fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) fn).invoke();
        }
        if (args.length == 1 && fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
        }
        if (args.length == 2 && fn instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
        }
        if (args.length == 0 && fn instanceof Runnable) {
            ((Runnable) fn).run();
            return null;
        }
        Method found = null;
        int best = NAMES.length;
        for (Method m : fn.getClass().getMethods()) {
            int rank = java.util.Arrays.asList(NAMES).indexOf(m.getName());
            if (m.getParameterCount() == args.length && !m.isBridge() && rank >= 0 && rank < best
                    && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                found = m;
                best = rank;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("not a function of " + args.length + ": " + fn.getClass());
        }
        try {
            found.setAccessible(true);
            return found.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when a key or click handler answered true. */
    public static boolean isTrue(Object result) {
        return Boolean.TRUE.equals(result);
    }
}
