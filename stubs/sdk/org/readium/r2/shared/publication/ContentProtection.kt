/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.publication.ContentProtection): a DRM
 * scheme a publication can be opened with.
 */
package org.readium.r2.shared.publication

interface ContentProtection
