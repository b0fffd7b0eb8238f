/*
 * Write-once holder: set throws once a non-null value is stored, while setting null leaves it
 * open.
 */
package com.drateno.common;

public class LazyFinal<T> {

	private T value;

	public T get() {
		return this.value;
	}

	public void set(final T value) {
		if (this.value != null) {
			throw new IllegalArgumentException("The value is already set!");
		} else {
			this.value = value;
		}
	}

}
