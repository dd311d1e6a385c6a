/*
 * Declares no members; UnknownInstallInfoSender implements it while holding the launch intent
 * source.
 */
package app.install.test;

public interface UnknownInstallInfoSource {
}
