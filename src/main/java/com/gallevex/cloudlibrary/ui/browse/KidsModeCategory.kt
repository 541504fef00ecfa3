/*
 * Holds a browse category's title and image resource ids, its subcategory subject strings and a
 * fiction flag, copied from the constructor into mutable properties.
 */
package com.gallevex.cloudlibrary.ui.browse

class KidsModeCategory(titleStringResource: Int, subcategories: List<String>, isFiction: Boolean, imageResource: Int) {
    var imageResource: Int = 0
    var titleStringResource: Int = 0
    var subcategories: List<String> = mutableListOf()
    var isFiction: Boolean = false

    init {
        this.titleStringResource = titleStringResource
        this.subcategories = subcategories
        this.isFiction = isFiction
        this.imageResource = imageResource
    }
}
