package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the stark base library's RxUtil (not served by any registry): a small working
 * replacement written from the app's callers, on a plain thread pool instead of RxJava.
 */
public final class RxUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private RxUtil() {
    }

    /** A job split into a worker-thread part and a main-thread part. */
    public interface Callback<T> {

        /** Runs on a worker thread and returns the result for accept. */
        T doBackground() throws Exception;

        /** Runs on the main thread with the result; skipped when doBackground threw. */
        void accept(T result);
    }

    /** Runs callback.doBackground off the main thread, then callback.accept on the main thread. */
    public static <T> void create(Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = callback.doBackground();
            } catch (Exception e) {
                Log.e("RxUtil", "background work failed", e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
        });
    }
}
