/*
 * A no-argument callback that moves the activity on to loadCategories with the language captured
 * here.
 */
package com.gallevex.cloudlibrary.ui.magazines

import com.gallevex.cloudlibrary.model.Language

internal class LoadCategoriesAfterFavs(private val activity: MagazinesActivity, private val language: Language?) : Function0<Unit> {
    override fun invoke() {
        activity.loadCategories(language)
    }
}
