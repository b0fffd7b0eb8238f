/*
 * Generic one-method callback that receives a single value of type T.
 */
package com.drateno.app.utils;

public interface Callback<T> {
    void consume(T t);
}
