package com.evvaza.hepos;

/**
 * <p>Databinding artifact which contains all the binding information required by the compiler to
 * generate binding classes for each of the Android resource xml layout files.</p>
 */
@SuppressWarnings("unused")
public class DataBindingInfo {

}
