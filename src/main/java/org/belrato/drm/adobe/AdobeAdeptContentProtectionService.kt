/*
 * Readium content protection service for Adobe Adept whose restriction flag, fixed at
 * construction, decides the reported error, while rights stay unrestricted and credentials absent.
 * The companion returns a factory closure that ignores the service context.
 */
package org.belrato.drm.adobe

import drm.adobe.provider.R

import org.readium.r2.shared.UserException
import org.readium.r2.shared.publication.LocalizedString
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.ContentProtectionService

/**
 * The Adobe Adept content protection service of a [Publication].
 */
class AdobeAdeptContentProtectionService(override val isRestricted: Boolean) : ContentProtectionService {
    override val name: LocalizedString = LocalizedString("Adobe Adept")
    override val credentials: String? = null
    /**
     * A restricted publication reports the localized restricted error; an unrestricted one reports
     * none.
     */
    override val error: UserException? = if (isRestricted) UserException(R.string.error_restricted) else null
    override val rights: ContentProtectionService.UserRights = ContentProtectionService.UserRights.Unrestricted

    companion object {
        fun createFactory(isRestricted: Boolean): (Publication.Service.Context) -> AdobeAdeptContentProtectionService {
            return { AdobeAdeptContentProtectionService(isRestricted) }
        }
    }
}
