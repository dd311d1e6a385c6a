/*
 * Declares no members; InstallInfoResolver implements it and is equally empty.
 */
package app.startup;

public interface InstallInfoResolverContract {
}
