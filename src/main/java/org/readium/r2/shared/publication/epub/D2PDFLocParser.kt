/*
 * Reads a page index from a location string: a leading pipe is dropped, the text splits on "|"
 * into a start and an optional end, and only the start's index is returned.
 */
package org.readium.r2.shared.publication.epub

open class D2PDFLocParser {
    companion object {
        fun getPageIndex(pdfloc: String): Int? {
            return parsePDFLoc(pdfloc).first.pageIndex
        }

        private fun parsePDFLoc(pdfloc: String): Pair<D2PDFLoc, D2PDFLoc?> {
            var pdflocSplit = pdfloc.split("|")
            if (pdflocSplit.firstOrNull()!!.isEmpty()) {
                pdflocSplit = pdflocSplit.drop(1)
            }
            val start = parse(pdflocSplit[0])
            var end: D2PDFLoc? = null
            if (pdflocSplit.size > 1) {
                end = parse(pdflocSplit[1])
            }
            return Pair(start, end)
        }

        fun parse(pdfloc: String): D2PDFLoc {
            val d2loc = D2PDFLoc(pdfloc)
            // For "pdfloc(a,7)" the stripped text is "a,7", so the index is 7; a missing second
            // field or a non-number throws.
            d2loc.pageIndex = pdfloc.replace("pdfloc(", "")
                .replace("(", "")
                .replace(")", "")
                .split(",")[1].toInt()
            return d2loc
        }
    }
}
