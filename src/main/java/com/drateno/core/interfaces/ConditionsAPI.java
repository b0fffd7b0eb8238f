/*
 * Fetches a list of strings from a URL given at call time through @Url, rather than from a fixed
 * path.
 */
package com.drateno.core.interfaces;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConditionsAPI {
    @GET
    Observable<ArrayList<String>> getConditions(@Url String url);
}
