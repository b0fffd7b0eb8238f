/*
 * Generic one-method sink that accepts a single value of type T.
 */
package com.drateno.app.utils;

public interface Consumer<T> {
    void accept(T data);
}
