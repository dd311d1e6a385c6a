package app.api;

import c.e.e.j;

import f.c0;
import f.y;

import i.b0;
import i.c_2;
import i.e_2;
import i.g0;
import i.k;
import i.l0.a.h_2;
import i.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ApiClient {
    public final g0 retrofit;

    public ApiClient(String baseUrl) {
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        y httpUrl = y.j(baseUrl);
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f_4;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        j gson = new j();

        b0 platform = b0.c;

        List<i.j.a_2> converterFactories = new ArrayList<>();
        converterFactories.add(Objects.requireNonNull(new i.m0.a.a_2(gson), "factory == null"));

        List<e_2.a_2> callAdapterFactories = new ArrayList<>();
        callAdapterFactories.add(Objects.requireNonNull(new h_2(null, false), "factory == null"));


        c0 callFactory = new c0(new c0.b_2());
        Executor executor = platform.a();


        //Call adapters
        {
            List<e_2.a_2> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);

            k defaultCallAdapterFactory = new k(executor);
            callAdapterFactories2.addAll(platform.a
                    ? Arrays.asList(new e_2.a_2[]{i.h_2.a, defaultCallAdapterFactory})
                    : Collections.singletonList(defaultCallAdapterFactory));
            callAdapterFactories = callAdapterFactories2;
        }

        //Converters
        {
            List<i.j.a_2> converterFactories2 = new ArrayList<>(1 + converterFactories.size() + (platform.a ? 1 : 0));

            converterFactories2.add(new c_2());
            converterFactories2.addAll(converterFactories);
            converterFactories2.addAll(platform.a
                    ? Collections.singletonList(x.a)
                    : Collections.<i.j.a_2>emptyList());
            converterFactories = converterFactories2;
        }
        retrofit = new g0(callFactory, httpUrl, Collections.unmodifiableList(converterFactories),
                Collections.unmodifiableList(callAdapterFactories), executor, false);
    }


}
