package com.bralarex.mobilenumberlocation.Model;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the promo server. BASE_URL is a setting: the system property "promo.url",
 * which defaults to the promo stand-in on this machine.
 */
public class APIClient {
    public static String BASE_URL = System.getProperty("promo.url", "http://localhost:8093/");

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
