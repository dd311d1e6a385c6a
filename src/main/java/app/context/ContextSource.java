/*
 * Declares no members; ContextHolder implements it to carry a Context.
 */
package app.context;

public interface ContextSource {
}
