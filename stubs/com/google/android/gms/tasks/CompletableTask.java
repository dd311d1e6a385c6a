// Stand-in for the tasks library's task implementation (an internal class there): completes once and runs its completion listeners on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that completes exactly once, with a result or an exception. Each completion listener runs
 * once on the executor it was added with; a listener added after completion is scheduled at once.
 */
public class CompletableTask<TResult> extends Task<TResult> {

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(run);
                return this;
            }
        }
        run.run();
        return this;
    }

    /** Completes the task with a result. Returns false if it had already completed. */
    public boolean complete(TResult value) {
        return finish(value, null);
    }

    /** Completes the task with an exception. Returns false if it had already completed. */
    public boolean fail(Exception e) {
        return finish(null, e);
    }

    private boolean finish(TResult value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }
}
