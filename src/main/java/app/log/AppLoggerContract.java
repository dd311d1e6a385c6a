/*
 * Declares no members, so code holding this type cannot call AppLogger.logMessage.
 */
package app.log;

public interface AppLoggerContract {
}
