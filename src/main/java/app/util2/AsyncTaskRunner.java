/*
 * Runs a Callable on a shared background pool and posts either its result or its exception to the
 * main thread; each runner owns a main-looper Handler, while all runners share one static
 * executor.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskRunner {

    private final Handler handler;
    /**
     * At most five tasks run at once; further tasks wait in the unbounded queue in arrival order.
     */
    private static final Executor EXECUTOR = new ThreadPoolExecutor(
            5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public AsyncTaskRunner() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public interface ResultCallback<R> {
        void onResult(R result);
    }

    public interface ErrorCallback {
        void onError(Exception e);
    }

    private static void deliverResult(ResultCallback callback, Object result) {
        callback.onResult(result);
    }

    /**
     * Only Exception is caught, so an Error from the callable ends on the pool thread and neither
     * callback runs.
     */
    private void runTask(Callable callable, ErrorCallback errorCallback,
                         ResultCallback resultCallback) {
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            // onError is posted to the main thread too, and the result callback is skipped.
            handler.post(() -> errorCallback.onError(e));
            return;
        }
        // Copied into an effectively final local so the lambda can capture it; a null result is
        // delivered as null.
        Object finalResult = result;
        handler.post(() -> deliverResult(resultCallback, finalResult));
    }

    public <R> void runAsync(
            Callable<R> callable,
            ResultCallback<R> resultCallback,
            ErrorCallback errorCallback) {
        EXECUTOR.execute(() -> runTask(callable, errorCallback, resultCallback));
    }
}
