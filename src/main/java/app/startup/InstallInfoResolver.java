package app.startup;

/**
 * Declares no members; it exists only to satisfy the InstallInfoResolverContract type.
 */
public class InstallInfoResolver implements InstallInfoResolverContract {
}
