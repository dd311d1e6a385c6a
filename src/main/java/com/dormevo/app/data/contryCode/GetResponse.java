package com.dormevo.app.data.contryCode;

/**
 * The country-code service's JSON answer; only the country code is read.
 */
public class GetResponse {
    public String countryCode;
}
