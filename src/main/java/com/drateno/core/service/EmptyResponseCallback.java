/*
 * Adapts a ResultCallback<Void> to a call that yields Response<Void>. onResult passes null on and
 * drops the Response unread, including its status code, while onError and onComplete are forwarded
 * unchanged to the wrapped callback.
 */
package com.drateno.core.service;

import com.drateno.core.interfaces.ResultCallback;

import retrofit2.Response;

public class EmptyResponseCallback implements ResultCallback<Response<Void>>{
    final ResultCallback<Void> callback;

    public EmptyResponseCallback(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Response<Void> response) {
        this.callback.onResult(null);
    }

    @Override
    public void onError(int code, String error) {
        this.callback.onError(code, error);
    }

    @Override
    public void onComplete() {
        this.callback.onComplete();
    }
}
