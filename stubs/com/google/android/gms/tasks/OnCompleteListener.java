// Stand-in for the tasks library's completion listener: called with the task once it has completed.
package com.google.android.gms.tasks;

/**
 * Called once with the completed task, on the executor it was added with.
 */
@FunctionalInterface
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
