/**
 * Sets non-null as the default for every element in this package, using the jnull annotation.
 */
@NonNullByDefault
package com.io7m.junreachable;

import com.io7m.jnull.NonNullByDefault;
