/*
 * Stand-in for Readium's shared model
 * (org.readium.r2.shared.publication.services.ContentProtectionService): the DRM state of an open
 * publication: whether it is restricted, why, and what the user may do with it.
 */
package org.readium.r2.shared.publication.services

import org.readium.r2.shared.UserException
import org.readium.r2.shared.publication.LocalizedString
import org.readium.r2.shared.publication.Publication

interface ContentProtectionService : Publication.Service {
    val isRestricted: Boolean
    val credentials: String?
    val rights: UserRights
    val error: UserException?
    val name: LocalizedString?

    interface UserRights {
        /** Every right granted. */
        object Unrestricted : UserRights
    }
}
