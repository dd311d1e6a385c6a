// Stand-in for the tasks library's task type: a result that completes later; see f0 for the implementation.
package c.e.a.e.k;

/**
 * A unit of work that completes later with a result or an exception.
 */
public abstract class i_2<TResult> {

    /** True once the task has completed with a result (not with an exception). */
    public abstract boolean j();
}
