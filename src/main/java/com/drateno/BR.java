/*
 * Integer ids for bindable variable names, counted up from zero, which data binding code refers
 * to.
 */
package com.drateno;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int icon = 2;

  public static final int label = 3;

  public static final int manager = 4;

  public static final int profileViewModel = 5;

  public static final int viewModel = 6;
}
