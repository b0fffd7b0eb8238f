/*
 * A mutable box with no synchronization; its value starts as null.
 */
package com.drateno.common.utils;

/**
 * Holds one value that can be replaced.
 */
public class Wrapper<T> {
	private T value;
	
	public T getValue() {
		return value;
	}
	
	public void setValue(T value) {
		this.value = value;
	}
}
