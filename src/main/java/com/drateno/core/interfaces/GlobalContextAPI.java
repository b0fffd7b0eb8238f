/*
 * Loads the app-wide GlobalContext for the language code placed in the path, without sending any
 * Authorization header.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.GlobalContext;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GlobalContextAPI {

    @GET("common/context/{app_lang}")
    Observable<GlobalContext> getContext(@Path("app_lang") String appLang);

}
