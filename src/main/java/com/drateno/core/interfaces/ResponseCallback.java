/*
 * Delivers either a typed success result, or a failure message together with a flag saying whether
 * to show a toast.
 */
package com.drateno.core.interfaces;

public interface ResponseCallback<T> {
    void onSuccess(T responseObject);

    void onFailure(String message, Boolean isShowToast);
}
