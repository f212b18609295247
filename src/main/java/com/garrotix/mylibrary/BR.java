/*
 * Assigns fixed integer ids to the bindable names _all, activity, dto and fragment.
 */
package com.garrotix.mylibrary;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dto = 2;

  public static final int fragment = 3;
}
