/*
 * Parses CFI-style location strings into step lists with character offsets, then turns them into
 * CSS selectors, DOM ranges and hashed highlight or bookmark ids. Public entry points go through
 * parseCFI, which splits a string on "|" into a start part and an optional end part and runs parse
 * on each. When both paths end in a character offset, both parts are marked as a range.
 * convertLocator uses these results to rewrite a Locator in place. The hashing helpers join
 * location fields into one string and pass it to sha256.
 */
package org.readium.r2.shared.publication.epub

import java.text.SimpleDateFormat
import java.util.Date
import org.readium.r2.shared.extensions.highlightFrameId
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.html.DomRange

class D2CFIParser {
    companion object {


        /**
         * The spine position is set only for strings containing "epubcfi(", so any other form
         * yields null.
         */
        fun getResourceIndex(cfiStr: String): Int? {
            val (cfi, _) = parseCFI(cfiStr)
            return cfi.spinePos
        }

        /**
         * Only the start part's path is used, and any end part of a range is ignored.
         */
        fun convertToCssSelector(cfiStr: String): String {
            val (cfi, _) = parseCFI(cfiStr)
            val steps = cfi.path!!.steps
            return stepsToQuerySelector(steps)
        }

        /**
         * Returns null without a domRange; otherwise it hashes partialCfi, then the start
         * selector, text node index and offset, then the same three for the end, so equal ranges
         * give equal ids. A null start, end or partialCfi throws.
         */
        fun highlightRangeToSha256(locator: Locator): String? {
            val locatorRange = locator.locations.domRange
            var idKey: String? = null
            if (locatorRange != null) {
                val start = locatorRange.start!!
                val end = locatorRange.end!!
                val locations = locator.locations
                val data = "${locations.partialCfi!!}${start.cssSelector}${start.textNodeIndex}${start.offset}${end.cssSelector}${end.textNodeIndex}${end.offset}"

                idKey = "R2_HIGHLIGHT_${sha256(data)}"
            }
            return idKey

        }
        /**
         * A null dateString is written into the hashed text as "null", so the date only changes
         * the id when both creationDate and dateFormat are given. With a domRange the id is
         * R2_HIGHLIGHT_ and also covers href, progression and position; without one it is
         * R2_BOOKMARK_ over href, progression, position and date.
         */
        fun locationsToSha256(locator: Locator, creationDate: Date? = null, dateFormat: String? = null): String {
            val locatorRange = locator.locations.domRange
            var idKey: String? = null
            val format = if (dateFormat != null) SimpleDateFormat(dateFormat) else null
            val dateString = if (format != null && creationDate != null) format.format(creationDate) else null
            if (locatorRange != null) {
                val locations = locator.locations
                val start = locatorRange.start!!
                val end = locatorRange.end!!
                val data = "${locator.href}${locations.partialCfi!!}${start?.cssSelector}${start?.textNodeIndex}${start?.offset}${end?.cssSelector}${end?.textNodeIndex}${end?.offset}${locations.progression}${locations.position}$dateString"

                idKey = "R2_HIGHLIGHT_${sha256(data)}"
            } else {
                val locations = locator.locations
                idKey = "R2_BOOKMARK_${sha256("${locator.href}${locations.progression}${locations.position}$dateString")}"
            }
            return idKey
        }

        /**
         * Mutates and returns the same locator, paired with its id; the id stays empty when there
         * is no partialCfi or no end part.
         */
        fun convertLocator(locator: Locator, publication: Publication): Pair<Locator, String> {

            // Titles of the table of contents entries, keyed by href.
            val title_by_href = {
                val titles = mutableMapOf<String, String>()
                fun collect(links: List<Link>) {
                    // Walks children recursively so nested entries are included; a later entry
                    // with the same href overwrites an earlier title.
                    for (link in links) {
                        link.title?.let { titles[link.href] = it }
                        collect(link.children)
                    }
                }
                collect(publication.tableOfContents)
                titles
            }()
            var idKey = ""

            // Only locators with a partialCfi are converted; others come back unchanged with an
            // empty id.
            locator.locations.partialCfi?.let {
                val cfiStr = it
                // A locator that already has both a domRange and a cssSelector counts as
                // converted, and its id comes from highlightFrameId instead of a new hash.
                locator.locations.domRange?.let {
                    locator.locations.cssSelector?.let {
                        return Pair(locator, highlightFrameId(locator)!!)
                    }
                }
                // A default colour is written only when the locator has none.
                if (locator.color == null)
                    locator.color = "#FFFF00"
                var (cfi, cfi2) = parseCFI(cfiStr)
                // The spine position indexes readingOrder directly, so a position past its end
                // throws.
                cfi.spinePos?.let {
                    val idref = publication.readingOrder[it].href
                    locator.title = title_by_href[idref]
                    locator.href = idref
                }
                cfi2?.let {
                    val range = toRangeInfo(cfi, it)
                    val start = DomRange.Point(range.startContainerElementCssSelector,
                            range.startContainerChildTextNodeIndex, range.startOffset)
                    val end = DomRange.Point(range.endContainerElementCssSelector,
                            range.endContainerChildTextNodeIndex, range.endOffset)

                    // If the span length matches the stored text name, the name is kept, e.g.
                    // offsets 4 and 9 with name "hello". Otherwise the context becomes the name.
                    // The new Text is built from name alone, so its other fields take constructor
                    // defaults.
                    if (end.offset!! - start.offset!! == locator.text.name?.length) {
                        val highlightText = locator.text.name
                        locator.text = Locator.Text(name = highlightText)
                    } else {
                        val context = locator.text.context
                        locator.text = Locator.Text(name = context)
                    }
                    locator.locations.domRange = DomRange(start = start, end = end)
                    // Because we have a range, we can generate ID.
                    idKey = "R2_HIGHLIGHT_${sha256(cfiStr +
                            range.startContainerElementCssSelector +
                            range.startContainerChildTextNodeIndex +
                            range.startOffset +
                            range.endContainerElementCssSelector +
                            range.endContainerChildTextNodeIndex +
                            range.endOffset)}"
                }
                // Progression is cleared and replaced by the element selector of the start path,
                // so the location is then given by selector and range.
                locator.locations.progression = null
                locator.locations.cssSelector = stepsToQuerySelector(cfi.path!!.steps)
            }
            return Pair(locator, idKey)
        }

        /**
         * Returns the start part and, if the string has a second "|" part, the end part. Both
         * share the same start/end offsets when both paths have terminals.
         */
        private  fun parseCFI(cfiStr: String): Pair<D2CFI, D2CFI?> {
            var isEpubcfi = if (cfiStr.contains("epubcfi(")) true else false
            if (isEpubcfi)
            {
                var components =  cfiStr.split("|").toMutableList()
                // A leading "|" leaves an empty first element, and dropping it makes the next part
                // the start. Here it is dropped even when it is the only element.
                if (components.first().isEmpty()) {
                    components.removeAt(0)
                }
                val cfi = parse(components[0], isEpubcfi)

                var cfi2 : D2CFI? = null
                if (components.size > 1) {
                    cfi2 = parse(components[1], isEpubcfi)
                }
                cfi2?.let {
                    val range = getRange(cfi.path!!, it.path!!)
                    range?.let {
                        cfi.range = true
                        cfi.start = it.offsetStart
                        cfi.end = it.offsetEnd
                        cfi2!!.range = true
                        cfi2!!.start = it.offsetStart
                        cfi2!!.end = it.offsetEnd
                    }
                }
                return Pair(cfi, cfi2)
            }
            else {
                var components =  cfiStr.split("|").toMutableList()
                // The empty element is dropped only when another follows, so components[0] always
                // exists.
                if (components.size > 1 && components.first().isEmpty()) {
                    components.removeAt(0)
                }
                val cfi = parse(components[0], isEpubcfi)

                var cfi2 : D2CFI? = null
                if (components.size > 1) {
                    cfi2 = parse(components[1], isEpubcfi)
                }
                cfi2?.let {
                    val range = getRange(cfi.path!!, it.path!!)
                    range?.let {
                        cfi.range = true
                        cfi.start = it.offsetStart
                        cfi.end = it.offsetEnd
                        cfi2!!.range = true
                        cfi2!!.start = it.offsetStart
                        cfi2!!.end = it.offsetEnd
                    }
                }
                return Pair(cfi, cfi2)
            }
        }

        /**
         * Wrapper text and parentheses are stripped before splitting at "!". For "/6/4!/4/2:3" the
         * base "/6/4" yields element steps with indexes 2 and 1, so spinePos is 1. The path part
         * yields an element step with index 1 plus a terminal with offset 3.
         */
        fun parse(cfiStr: String, isEpubcfi: Boolean): D2CFI {
            val cfi = D2CFI(cfiStr)
            val strSum = cfiStr.replace("epubcfi(", "").replace("point(", "").replace("(", "").replace(")", "")
            val chapterStr = getChapterComponent(strSum)
            if (isEpubcfi)
                cfi.base = parseComponent(chapterStr!!)
            val pathStr = getPathComponent(strSum)
            cfi.path = parseComponent(pathStr!!)
            if (isEpubcfi)
                cfi.spinePos = cfi.base!!.steps[1].index

            return cfi
        }
        /**
         * Returns the whole string when there is no "!".
         */
        fun getChapterComponent(cfiStr: String): String {
            return cfiStr.split("!")[0]
        }

        /**
         * Returns the two parts after the first comma only when the string has exactly three
         * comma-separated parts.
         */
        fun getRange(cfiStr: String): List<String>? {
            val range = cfiStr.split(",")
            if (range.size == 3) {
                return mutableListOf(range[1], range[2])
            }
            return null
        }

        /**
         * A range exists only when both components end in a terminal; its bounds are the start and
         * end offsets.
         */
        fun getRange (start: Component, end: Component): D2Range? {
            start.terminal?.let {
                end.terminal?.let { terminal ->
                    return D2Range(it.offset!!, terminal.offset!!)
                }
            }
            return null
        }

        /**
         * With a "!", the path is the text after it, up to the first comma. Without one, the first
         * two characters before the first comma are dropped, e.g. "/4/2:3" gives "/2:3".
         */
        fun getPathComponent(cfiStr: String): String? {
            var pathComponents = cfiStr.split("!")
            if (pathComponents.size > 1) {
                var pathStr = pathComponents[1].split(",")[0]
                return pathStr
            }

            var pathStr = pathComponents[0].split(",").toMutableList()[0]
            return pathStr.drop(2)

        }

        /**
         * Splitting on "/" yields an empty first part for a leading slash; parseStep returns null
         * for it, so no step is added. When several parts contain ":", the last one sets the
         * terminal.
         */
        fun parseComponent(componentStr: String): Component {
            val component = Component()
            var componentStr = componentStr.replace("(", "").replace(")", "").split("/").toMutableList()
            if (componentStr[0] == "")
                componentStr.drop(1) // first one is empty

            for (s in componentStr) {
                if (s.contains(":")) {
                    val nestedComponents = s.split(":")
                    // Any "@" suffix is cut off the step number; a "~" makes the step count as 1.
                    val parseStepStr = if (nestedComponents[0].contains("@") || nestedComponents[0].contains("~")) {
                        nestedComponents[0].split("@")[0]
                    }
                    else {
                        nestedComponents[0]
                    }

                    val alphaStep = if (parseStepStr.contains("~")) 1 else parseStepStr.toInt()
                    component.terminal = parseTerminal(nestedComponents[1])
                    component.terminal?.let {
                        // A step number above 1 sets textNodeIndex to 1, otherwise 0.
                        if (alphaStep > 1) {
                            it.textNodeIndex = 1
                        }
                        else {
                            it.textNodeIndex = 0
                        }
                    }
                    val step = parseStep(alphaStep.toString())
                    step?.let {
                        // The terminal's own step is kept only when its index is 1, e.g. "3:10"
                        // gives text index 1 and is kept, while "1:5" gives index 0 and is
                        // dropped.
                        if (it.index == 1) {
                            component.steps.add(it)
                        }
                    }
                }
                else {
                    parseStep(s)?.let {
                        component.steps.add(it)
                    }
                }
            }
            return component
        }

        /**
         * Reads the integer before any further ":"; non-numeric text throws NumberFormatException.
         * textNodeIndex stays null until parseComponent sets it.
         */
        fun parseTerminal(termialStr: String): Terminal {
            val s = termialStr.split(":")[0].toInt()
            return Terminal(s, null)
        }

        /**
         * Returns the text after the first ":", or an empty string when there is none.
         */
        fun getCharacterOffsetComponent(cfiStr: String): String {
            val components = cfiStr.split(":")
            return if (components.size > 1) components[1] else ""
        }



        /**
         * A bracketed id is cut out of the part before the number is read. Even numbers n map to
         * element index n/2-1 and odd ones to text index (n-1)/2, e.g. "4[x]" gives element 1 with
         * id "x" and "3" gives text 1.
         */
        fun parseStep(part: String): Step? {
            if (part.isEmpty())
                return null
            var s = part
            val idOffset = if (part.contains("[") || part.contains("]")) {
                val idOff = part.substringAfter("[").substringBefore("]")
                s = part.replace(idOff, "").replace("]", "").replace("[", "")
                idOff
            } else { null }

            val index = s.toInt()
            val t = if (index % 2 == 0) "element" else "text"
            val i = if (index % 2 == 0) index / 2 - 1 else (index - 1) / 2
            return Step(t, i, idOffset)
        }

        fun stepsToXpath(steps: List<Step>): String {
            var str = mutableListOf<String>()
            str.add(".")
            str.add("*")

            for (step in steps) {
                val pos = step.index + 1
                if (step.id != null) {
                    str.add("*[position()=$pos and @id='${step.id}']")
                } else if (step.type == "text") {
                    str.add("text()[$pos]")
                } else {
                    str.add("*[$pos]")
                }
            }
            return str.joinToString ("/")
        }
        /**
         * Text steps add nothing, so the selector targets the containing element. An id step emits
         * "#id" and ignores its position, e.g. elements 1 and 0 then text 1 give
         * "html>*:nth-child(2)>*:nth-child(1)".
         */
        fun stepsToQuerySelector(steps: List<Step>): String {
            var str = mutableListOf<String>()
            str.add("html")

            for (step in steps) {
                val pos = step.index + 1
                if (step.id != null) {
                    str.add("#${step.id}")
                }
                else if (step.type != "text") {
                    str.add("*:nth-child($pos)")
                }
            }
            return str.joinToString (">")
        }

        /**
         * Throws when either path lacks a terminal or a textNodeIndex.
         */
        fun toRangeInfo(start: D2CFI, end: D2CFI): RangeInfo {

            val startContainerElementCssSelector = stepsToQuerySelector(start.path!!.steps)
            val endContainerElementCssSelector = stepsToQuerySelector(end.path!!.steps)
            val endContainerChildTextNodeIndex = end.path?.terminal?.textNodeIndex!!
            val endOffset = end.path?.terminal?.offset!!
            val startContainerChildTextNodeIndex = start.path?.terminal?.textNodeIndex!!
            val startOffset = start.path?.terminal?.offset!!

            // The arguments are positional, with the end values first and then the start values.
            val rangeInfo = RangeInfo(endContainerChildTextNodeIndex,
                    endContainerElementCssSelector, endOffset,
                    startContainerChildTextNodeIndex,
                    startContainerElementCssSelector, startOffset)
            return rangeInfo
        }
    }
}
