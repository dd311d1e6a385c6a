package app.api.country;

import com.dormevo.app.data.contryCode.GetResponse;

import i.n0.d_2;

public interface CountryCodeService {
    @d_2("json")
    i.d_2<GetResponse> fetchCountryCode();
}
