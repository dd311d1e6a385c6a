/*
 * Checked exception type that adds no fields or messages of its own.
 */
package app.error;

public class AppException extends Exception {
}
