/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.publication.Locator), in the form the
 * app's reader uses it: a position in a publication whose parts are set in place (href, title,
 * text, colour and locations).
 */
package org.readium.r2.shared.publication

import org.readium.r2.shared.publication.html.DomRange

class Locator(
    var href: String,
    var type: String,
    var title: String? = null,
    var locations: Locations = Locations(),
    var text: Text = Text(),
    var color: String? = null
) {
    class Locations(
        var progression: Double? = null,
        var position: Int? = null,
        var partialCfi: String? = null,
        var cssSelector: String? = null,
        var domRange: DomRange? = null
    )

    data class Text(
        val name: String? = null,
        val context: String? = null,
        val highlight: String? = null
    )
}
