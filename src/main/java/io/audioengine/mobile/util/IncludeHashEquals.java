/*
 * Marker annotation for methods, parameters and fields; with SOURCE retention the compiler drops
 * it, so only annotation processors see it.
 */
package io.audioengine.mobile.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE) @Target({ElementType.METHOD, ElementType.PARAMETER,
    ElementType.FIELD }) public @interface IncludeHashEquals {}
