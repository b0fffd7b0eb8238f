/*
 * Declares two login calls that post an untyped parameter map and return a Retrofit Call, which
 * the caller executes or enqueues itself.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.LoginResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("login/otp")
    Call<LoginResponse> loginWithOTP(@Body HashMap<String, Object> params);

    @POST("login/facebook")
    Call<LoginResponse> loginWithFacebook(@Body HashMap<String, Object> params);


}
