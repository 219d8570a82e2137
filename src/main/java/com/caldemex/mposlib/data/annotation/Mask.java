package com.caldemex.mposlib.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field that holds personal data of the card holder.
 */
@Target(ElementType.FIELD)
public @interface Mask {
    /**
     * With no retention given, the marker is not readable by reflection at run time.
     */
    boolean enabled() default true;
}
