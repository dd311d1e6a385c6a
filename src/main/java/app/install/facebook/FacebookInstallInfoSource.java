/*
 * Declares no members, so implementing it adds no obligations to a class.
 */
package app.install.facebook;

public interface FacebookInstallInfoSource {
}
