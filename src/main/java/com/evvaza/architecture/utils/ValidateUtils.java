/*
 * Each overload returns true only for a non-null value with at least one character or element, so
 * null and empty are both treated as invalid.
 */
package com.evvaza.architecture.utils;

import java.util.Collection;

/**
 * Null-safe checks that a value holds something.
 */
public final class ValidateUtils {
    private ValidateUtils() {
    }

    public static boolean isValidate(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isValidate(Collection<?> values) {
        return values != null && !values.isEmpty();
    }

    public static boolean isValidate(byte[] values) {
        return values != null && values.length > 0;
    }
}
