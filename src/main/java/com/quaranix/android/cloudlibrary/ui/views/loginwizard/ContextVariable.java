/*
 * Marks fields with an annotation that is kept at runtime, so reflection can find them; it carries
 * no values.
 */
package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextVariable {}
