/*
 * Integer constants named _all, vm and click, numbered zero to two.
 */
package com.chad.library;

public class BR {
    public static final int _all = 0;
    public static final int vm = 1, click = 2;
}
