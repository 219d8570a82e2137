package com.evvaza.hepos;

/**
 * A generated class to hold constant values for displaying Variables from your data binding class.
 * @hide
 */
@SuppressWarnings("unused")
public class BR {
  /**
   * The data binding variable.
   */
  public static final int _all = 0;

  /**
   * The data binding variable click.
   */
  public static final int click = 2;

  /**
   * The data binding variable vm.
   */
  public static final int vm = 1;
}
