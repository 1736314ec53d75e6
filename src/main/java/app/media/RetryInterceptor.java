package app.media;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retries failed or unsuccessful requests with a delay that grows with each attempt.
 */
public final class RetryInterceptor implements Interceptor {

    public final int maxRetries = 10;
    public final long retryDelayMillis = 500L;


    public final Response retryAfterDelay(Interceptor.Chain chain, Response response, int attempt) {
        try {
            if (response != null) {
                ResponseBody body = response.body();
                if (body != null) {
                    body.close();
                }
            }
            // Linear back-off: 500 ms after attempt 1, 4500 ms after attempt 9, 22,500 ms in total
            // before attempt 10.
            Thread.sleep(retryDelayMillis * attempt);
            return proceedWithRetries(chain, attempt + 1);
        } catch (Throwable th) {
            // Rethrows InterruptedException and failures from later attempts unchanged, without
            // declaring them.
            throw sneakyThrow(th);
        }
    }

    public final Response proceedWithRetries(Interceptor.Chain chain, int attempt) {
        Response response = null;
        try {
            response = chain.proceed(chain.request());
            // The last attempt's response is returned even when it is unsuccessful.
            if (attempt >= maxRetries || response.isSuccessful()) {
                return response;
            }
        } catch (Exception e) {
            if (attempt >= maxRetries) {
                throw sneakyThrow(e);
            }
        }
        // Outside the try, so a later attempt's failure is not caught here and retried again.
        return retryAfterDelay(chain, response, attempt);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Attempts count from 1, so at most maxRetries (10) requests are sent in total.
        return proceedWithRetries(chain, 1);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
