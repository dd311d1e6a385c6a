// Stand-in for the tasks library's helpers: runs a Callable on an executor and returns a task with its outcome.
package c.e.a.b.j.r.a;

import c.e.a.e.k.f0;
import c.e.a.e.k.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class c_2 {

    private c_2() {
    }

    /**
     * Runs the callable on the executor. The returned task completes with the callable's result,
     * or fails with what it threw.
     */
    public static <T> i_2<T> i(Executor executor, Callable<T> callable) {
        f0<T> task = new f0<>();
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
