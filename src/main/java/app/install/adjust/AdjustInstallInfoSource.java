/*
 * Declares no members, so it only names a type for implementers.
 */
package app.install.adjust;

public interface AdjustInstallInfoSource {
}
