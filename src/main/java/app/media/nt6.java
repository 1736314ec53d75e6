package app.media;

/** kotlin.Result under a short name (a: the companion and box-impl, b: constructor-impl, e: exceptionOrNull, g: isFailure). */
public final class nt6 {
    public static final a a = new a();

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

    public static final class a {
        private a() {
        }
    }
}
