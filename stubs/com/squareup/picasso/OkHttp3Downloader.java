// Stand-in for the image loader's downloader: fetches an image URL's bytes over HTTP with OkHttp.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttp3Downloader {

    public final OkHttpClient client;

    /** The context is not needed by this downloader; it is taken for the caller's constructor call. */
    public OkHttp3Downloader(Context context) {
        this.client = new OkHttpClient();
    }

    /**
     * Downloads the URI's body, blocking. Throws IOException for a status outside 2xx or a failed
     * connection, and IllegalArgumentException for a URI that is not an http or https URL.
     */
    public byte[] load(Uri uri) throws IOException {
        Request request = new Request.Builder().url(uri.toString()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + uri);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("No response body for " + uri);
            }
            return body.bytes();
        }
    }
}
