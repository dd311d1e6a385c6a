/*
 * Retrofit service that sends a GET to the json path under the base URL and parses the body into
 * GetResponse.
 */
package app.api.country;

import com.dormevo.app.data.contryCode.GetResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CountryCodeService {
    @GET("json")
    Call<GetResponse> fetchCountryCode();
}
