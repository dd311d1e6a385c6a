// Stand-in for the tasks library's completion listener: called with the task once it has completed.
package c.e.a.e.k;

/**
 * Called once with the completed task, on the executor it was added with.
 */
@FunctionalInterface
public interface d_2<TResult> {
    void a(i_2<TResult> task);
}
