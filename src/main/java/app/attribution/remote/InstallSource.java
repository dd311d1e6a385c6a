/*
 * Declares no members; RemoteInstallSource implements it and adds a provider field.
 */
package app.attribution.remote;

public interface InstallSource {
}
