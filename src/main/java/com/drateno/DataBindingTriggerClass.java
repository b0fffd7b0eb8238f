/*
 * Declares an empty public class with no members, whose unused warnings are suppressed.
 */
package com.drateno;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
