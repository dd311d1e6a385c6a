/*
 * Builds one Retrofit instance for a base URL, using a new OkHttp client, Gson for JSON bodies and
 * RxJava 2 call adapters, so service interfaces can be created from the public retrofit field.
 */
package app.api;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;
import java.util.Objects;

public class ApiClient {
    public final Retrofit retrofit;

    public ApiClient(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        // Retrofit resolves endpoint paths against the base, so the last path segment must be
        // empty: a path of "/api/" gives segments ["api", ""] and passes, while "/api" gives
        // ["api"] and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        Gson gson = new Gson();

        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(httpUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


}
