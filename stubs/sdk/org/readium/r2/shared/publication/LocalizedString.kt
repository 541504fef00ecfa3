/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.publication.LocalizedString): a text
 * (here in one language).
 */
package org.readium.r2.shared.publication

data class LocalizedString(val string: String)
