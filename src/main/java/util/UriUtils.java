package util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class UriUtils {
    /**
     * Each query parameter of the URI with its first value.
     */
    public static Map<String, String> getQueryParameters(Uri uri) {
        Map<String, String> parameters = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
