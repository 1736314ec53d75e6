package app.media;

/**
 * kotlin.Result under a short name (a: box-impl, b: constructor-impl, e: exceptionOrNull, g: isFailure).
 * Java cannot name these members of kotlin.Result (inline class: constructor-impl, box-impl,
 * exceptionOrNull-impl and isFailure-impl are mangled), so callers keep this class; its
 * companion they name as kotlin.Result.Companion.
 */
public final class nt6 {
    private nt6() {
    }

    public static Object a(Object result) {
        return Results.Result.box(result);
    }

    public static Object b(Object value) {
        return value;
    }

    public static Throwable e(Object result) {
        return Results.Result.exceptionOrNull(result);
    }

    public static boolean g(Object result) {
        return Results.Result.isFailure(result);
    }
}
