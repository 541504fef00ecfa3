package com.gallevex.cloudlibrary.ui.browse

import com.gallevex.cloudlibrary.model.BookResult

/**
 * One kids-mode subcategory row: its BISAC code, its title in the current language, up to four
 * preview books with the total count of its titles, and its place in the list.
 */
class SubcategoryPreview(
    var bisacCode: String?,
    var localizedTitle: String?,
    var previewBooks: MutableList<BookResult>,
    var position: Int
) {
    var totalCount: Int = 0
}
