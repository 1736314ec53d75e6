package app.media;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Holds the Java face of kotlin.Result, nested so that no top-level app.media.Result hides
 * kotlin.Result from the Kotlin files of this package. Java callers import app.media.Results.Result.
 */
public final class Results {
    private Results() {
    }

    /**
     * A result is held unboxed, as the value itself or as the failure object that
     * kotlin.ResultKt.createFailure makes.
     */
    public static final class Result {
        public static final Companion Companion = new Companion();

        private static final MethodHandle BOX;

        static {
            try {
                BOX = MethodHandles.publicLookup().findStatic(kotlin.Result.class, "box-impl",
                        MethodType.methodType(kotlin.Result.class, Object.class));
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        private Result() {
        }

        /** Result.constructor-impl: the unboxed value is the value itself. */
        public static Object success(Object value) {
            return value;
        }

        public static Object of(Object value) {
            return value;
        }

        public static Object b(Object value) {
            return value;
        }

        public static Object constructorImpl(Object value) {
            return value;
        }

        public static boolean isFailure(Object result) {
            return result instanceof kotlin.Result.Failure;
        }

        public static boolean g(Object result) {
            return isFailure(result);
        }

        public static Throwable exceptionOrNull(Object result) {
            return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        }

        /** Result.box-impl: wraps the unboxed result in a kotlin.Result object. */
        public static Object box(Object result) {
            try {
                return BOX.invoke(result);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
