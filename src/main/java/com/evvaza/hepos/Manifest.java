/*
 * Declares one custom permission name as a string constant.
 */
package com.evvaza.hepos;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.evvaza.hepos.permission.JPUSH_MESSAGE";
  }
}
