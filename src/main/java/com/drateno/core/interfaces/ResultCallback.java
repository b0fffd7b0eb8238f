/*
 * Only onResult must be implemented, because onError and onComplete do nothing by default.
 */
package com.drateno.core.interfaces;

public interface ResultCallback<T> {
    default void onError(int errorId, String error) {}
    default void onComplete() {}
    void onResult(T t);
}
