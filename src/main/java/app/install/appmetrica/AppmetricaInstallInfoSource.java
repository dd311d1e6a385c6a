/*
 * Declares no members; a reference of this type exposes no methods.
 */
package app.install.appmetrica;

public interface AppmetricaInstallInfoSource {
}
