package com.zaldalor.mylibrary;

public class BR {
  /**
   * Id 0 signals that every bindable property changed at once.
   */
  public static final int _all = 0;

  public static final int activity = 1;
}
