/*
 * Single-constant enum with no fields or methods.
 */
package com.drateno.app.common;

public enum PostAdPreCheckDialog {
    INSTANCE
}
