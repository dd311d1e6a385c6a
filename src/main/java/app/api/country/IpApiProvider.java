/*
 * Holds an ApiClient whose base is the root path of the IP lookup service.
 */
package app.api.country;

import app.api.ApiClient;

public class IpApiProvider {

    public final ApiClient client;

    public IpApiProvider() {
        client = new ApiClient("http://ip-api.com/");
    }

}
