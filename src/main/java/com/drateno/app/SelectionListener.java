/*
 * Callback interface for reporting a chosen item of any type.
 */
package com.drateno.app;

public interface SelectionListener<T> {

    void itemSelected(T item);
}
