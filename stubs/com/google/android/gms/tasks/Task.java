// Stand-in for the tasks library's task type: a result that completes later; see CompletableTask for the implementation.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * A unit of work that completes later with a result or an exception.
 */
public abstract class Task<TResult> {

    /** True once the task has completed with a result (not with an exception). */
    public abstract boolean isSuccessful();

    /** Adds a completion listener that runs on the given executor. */
    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);
}
