package com.caldemex.mposlib.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whether requests or answers of this type are signed with the user's sign key (they are unless
 * a type turns it off).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Check {
    /**
     * Runtime retention lets reflection read the flag; with any shorter retention it would not be
     * visible while the app runs.
     */
    boolean enabled() default true;
}
