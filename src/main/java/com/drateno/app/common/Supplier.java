/*
 * Supplies a value on each get call; StatesAdapter uses it for its Context.
 */
package com.drateno.app.common;

public interface Supplier<T> {

    T get();
}
