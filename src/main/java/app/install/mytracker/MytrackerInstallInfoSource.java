/*
 * Declares no members; it only names a type that classes may implement.
 */
package app.install.mytracker;

public interface MytrackerInstallInfoSource {
}
