/*
 * Each instance creates its own IpApiProvider when it is constructed and exposes it publicly.
 */
package app.attribution.remote;

import app.api.country.IpApiProvider;

public class RemoteInstallSource implements InstallSource {
    public final IpApiProvider remoteSource = new IpApiProvider();
}
