/*
 * Exchanges an external token, wrapped in ExternalTokenLoginRequest, for a LoginResponse at the
 * firebase login path.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.LoginResponse;
import com.drateno.common.models.request.ExternalTokenLoginRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginAPI {
    @POST("login/firebase")
    Observable<LoginResponse> login(@Body ExternalTokenLoginRequest request);
}
