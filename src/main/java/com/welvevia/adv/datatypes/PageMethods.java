/*
 * Runtime-retained method annotation carrying an optional description string, empty by default, so
 * it can be read through reflection.
 */
package com.welvevia.adv.datatypes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PageMethods {
    String description() default "";
}
