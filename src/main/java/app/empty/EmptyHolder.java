/*
 * Implements EmptySource with no fields, methods or state.
 */
package app.empty;

public class EmptyHolder implements EmptySource {
}
