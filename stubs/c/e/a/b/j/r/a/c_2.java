// Stand-in for the tasks library's helpers: runs a Callable on an executor and returns a task with its outcome.
package c.e.a.b.j.r.a;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class c_2 {

    private c_2() {
    }

    /**
     * Runs the callable on the executor. The returned task completes with the callable's result,
     * or fails with what it threw.
     */
    public static <T> Task<T> i(Executor executor, Callable<T> callable) {
        CompletableTask<T> task = new CompletableTask<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }
}
