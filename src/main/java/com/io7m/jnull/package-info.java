/**
 * Sets non-null as the default for every element in this package, for analysis tools.
 */
@NonNullByDefault
package com.io7m.jnull;
