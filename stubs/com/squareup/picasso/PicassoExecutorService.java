// Stand-in for the image loader's worker executor: a few background threads that run the downloads.
package com.squareup.picasso;

import android.os.Process;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Three daemon threads at background priority; idle threads end after a minute. */
public class PicassoExecutorService extends ThreadPoolExecutor {

    private static final int THREADS = 3;

    public PicassoExecutorService() {
        super(THREADS, THREADS, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new Factory());
        allowCoreThreadTimeOut(true);
    }

    private static final class Factory implements java.util.concurrent.ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
            }, "image-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
