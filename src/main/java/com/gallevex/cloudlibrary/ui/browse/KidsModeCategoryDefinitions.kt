/*
 * Holds the fixed kids-mode browse layout as data. It has a list of fiction categories with their
 * subject codes, and a list of non-fiction codes that is turned into empty preview rows on demand.
 * Nothing here reaches the catalog; callers feed the codes into searches and fill in the previews.
 * subCategoryPreviews builds new objects on every read, so each caller gets rows it can change
 * without affecting another caller.
 */
package com.gallevex.cloudlibrary.ui.browse

import com.gallevex.cloudlibrary.R

/**
 * The kids-mode browse categories. Fiction categories carry a title and the BISAC subject codes
 * searched for them (one code opens its results, several open the subcategory list); the
 * non-fiction subcategories are single codes. Every code has its title string
 * category.BisacSubjectHeading.<code>.
 */
class KidsModeCategoryDefinitions {

    /**
     * Each entry pairs a title resource with its codes. The first entry files the two codes under
     * the ReadAlong title. The two trailing arguments are the same for every entry.
     */
    val fictionCategories: List<KidsModeCategory> = listOf(
        KidsModeCategory(R.string.ReadAlong, listOf("JUV000000", "JNF000000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV001000, listOf("JUV001000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV002000, listOf("JUV002000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV037000, listOf("JUV037000", "JUV052000", "JUV066000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV012030, listOf("JUV012030", "JUV022000", "JUV055000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV019000, listOf("JUV019000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV028000, listOf("JUV028000", "JUV067000", "JUV069000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV053000, listOf("JUV053000", "JUV056000", "JUV064000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV008000, listOf("JUV008000", "JUV057000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV032000, listOf("JUV032000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV007000, listOf("JUV007000"), true, 0),
        KidsModeCategory(R.string.category_BisacSubjectHeading_JUV010000, listOf("JUV010000"), true, 0)
    )

    /**
     * The order here sets each row's position, 0 through 11.
     */
    private val nonFictionBisacCodes: List<String> = listOf(
        "JNF003000", "JNF007000", "JNF051000", "JNF025000", "JNF054000", "JNF021000",
        "JNF006000", "JNF014000", "JNF028000", "JNF062000", "JNF056000", "JNF057000"
    )

    /**
     * A custom getter, so every access maps the codes again. Position is the code's index, the
     * title is left null and previews start empty.
     */
    val subCategoryPreviews: List<SubcategoryPreview>
        get() = nonFictionBisacCodes.mapIndexed { index, code -> SubcategoryPreview(code, null, mutableListOf(), index) }

    /**
     * Returns the same list instance as the private property, not a copy.
     */
    fun getNonFictionBisacCodes(): List<String> = nonFictionBisacCodes
}
