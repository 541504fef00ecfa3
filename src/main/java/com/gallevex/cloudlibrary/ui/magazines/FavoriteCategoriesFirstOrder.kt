package com.gallevex.cloudlibrary.ui.magazines

import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineCategory

class FavoriteCategoriesFirstOrder<T> : Comparator<MagazineCategory> {
    /**
     * Arguments are swapped to sort descending, so higher is_fav comes first; a non-numeric or
     * null value counts as 0.
     */
    override fun compare(a: MagazineCategory, b: MagazineCategory): Int = compareValues(b.is_fav?.toIntOrNull() ?: 0, a.is_fav?.toIntOrNull() ?: 0)
}
