/*
 * Parses EPUB CFI strings, a start and optional end joined by "|", into node steps and terminal
 * offsets, and turns them into CSS selectors, XPath expressions and Readium DOM range points.
 * parseCFI calls parse on each side. parse splits at "!" into a base, whose second step gives the
 * spine position, and a path; parseComponent and parseStep break each into steps. When both sides
 * carry terminal offsets, the same offset pair is copied onto both. convertLocator uses the parsed
 * result to fill in a Locator, and the sha256 helpers build highlight and bookmark ids from
 * locator fields.
 */
package com.rentaria.d2.extensions

import java.text.SimpleDateFormat
import java.util.Date
import org.readium.r2.shared.extensions.highlightFrameId
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.html.DomRange

class D2CFIParser() {
    companion object {

        /**
         * Parts after the second are ignored. For "|epubcfi(/6/4!/4/2:5)|epubcfi(/6/4!/4/2:10)"
         * the empty first part is dropped, and start and end are both marked as the range 5 to 10.
         */
        private fun parseCFI(cfiStr: String): Pair<D2CFI, D2CFI?> {
            var end: D2CFI? = null
            return if (cfiStr.contains("epubcfi(")) {
                val parts = cfiStr.split("|").toMutableList()

                // A leading "|" leaves an empty first part.
                if (parts.firstOrNull()!!.isEmpty()) {
                    parts.removeAt(0)
                }
                val start = parse(parts.first(), true)

                if (parts.size > 1) {
                    end = parse(parts[1], true)
                }

                if (end != null) {
                    // If either path lacks a terminal, neither side is marked as a range.
                    val pathRange = getRange(start.path!!, end.path!!)
                    if (pathRange != null) {
                        start.range = true
                        start.start = pathRange.offsetStart
                        start.end = pathRange.offsetEnd

                        end.range = true
                        end.start = pathRange.offsetStart
                        end.end = pathRange.offsetEnd
                    }

                }

                Pair(start, end)
            } else {
                val parts = cfiStr.split("|").toMutableList()

                // Here the empty first part is dropped only when another part follows it.
                if (parts.size > 1 && parts.firstOrNull()!!.isEmpty()) {
                    parts.removeAt(0)
                }
                // No base or spine position is parsed on this branch.
                val start = parse(parts.first(), false)

                if (parts.size > 1) {
                    end = parse(parts[1], false)
                }

                if (end != null) {
                    val pathRange = getRange(start.path!!, end.path!!)
                    if (pathRange != null) {
                        start.range = true
                        start.start = pathRange.offsetStart
                        start.end = pathRange.offsetEnd

                        end.range = true
                        end.start = pathRange.offsetStart
                        end.end = pathRange.offsetEnd
                    }

                }

                Pair(start, end)
            }
        }

        /**
         * Wrappers and all parentheses are stripped first, so "epubcfi(/6/4!/4/2:5)" becomes
         * "/6/4!/4/2:5". The base "/6/4" yields element steps at indexes 2 and 1, and spinePos
         * takes the second, 1; a base with fewer than two steps throws.
         */
        fun parse(cfiStr: String, isEpubcfi: Boolean): D2CFI {

            val cfi = D2CFI(cfiStr)
            val str = cfiStr
                .replace("epubcfi(", "")
                .replace("point(", "")
                .replace("(", "")
                .replace(")", "")

            val baseStr = getChapterComponent(str)

            if (isEpubcfi)
                cfi.base = parseComponent(baseStr)

            val pathStr = getPathComponent(str)
            cfi.path = parseComponent(pathStr)
            if (isEpubcfi)
                cfi.spinePos = cfi.base!!.steps[1].index

            return cfi
        }

        fun getChapterComponent(cfiStr: String): String = cfiStr.split("!")[0]

        /**
         * For "/6/4!/4,/2:1,/2:5" this gives "/4"; without "!", the first comma part loses its
         * first two characters.
         */
        fun getPathComponent(cfiStr: String): String {
            val pathStr = cfiStr.split("!")

            return if (pathStr.size > 1)
                pathStr[1].split(",")[0]
            else
                pathStr[0].split(",")[0].drop(2)
        }

        /**
         * Returns only the text between the first and second colon, or an empty string when there
         * is no colon.
         */
        fun getCharacterOffsetComponent(cfiStr: String): String {

            val sParts = cfiStr.split(":")

            return if (sParts.size > 1)
                sParts[1]
            else
                ""
        }

        /**
         * Only the three-part "parent,start,end" form returns a value: its start and end parts.
         */
        fun getRange(cfiStr: String): List<String>? {
            val rangeStr = cfiStr.split(",")

            return if (rangeStr.size == 3)
                mutableListOf(rangeStr[1], rangeStr[2])
            else
                null
        }

        /**
         * A terminal with a null offset throws.
         */
        fun getRange(start: Component, end: Component): D2Range? {

            val ts = start.terminal
            val te = end.terminal

            return if (ts != null && te != null) {
                D2Range(ts.offset!!, te.offset!!)
            } else {
                null
            }

        }

        /**
         * The empty part from a leading "/" adds no step because parseStep returns null for it. A
         * part with ":" is the terminal: the number after the colon becomes its offset.
         */
        fun parseComponent(componentStr: String): Component {

            val component = Component()

            val sParts = componentStr
                .replace("(", "")
                .replace(")", "")
                .split("/").toMutableList()

            if (sParts[0] == "") {
                sParts.drop(1)
            }
            for (part in sParts) {
                if (part.contains(":")) {

                    val tParts = part.split(":")

                    // If the text before "@" contains "~", the step counts as 1.
                    val stepIndex = if (tParts[0].contains("@") || tParts[0].contains("~")) {
                        val spos = tParts[0].split("@")[0]

                        if (spos.contains("~")) {
                            1
                        } else {
                            spos.toInt()
                        }

                    } else {
                        tParts[0].toInt()
                    }

                    component.terminal = parseTerminal(tParts[1])
                    // Any step number above 1 gives text node index 1; step 1 gives 0.
                    if (stepIndex > 1) {
                        component.terminal?.textNodeIndex = 1
                    } else {
                        component.terminal?.textNodeIndex = 0
                    }

                    // The terminal's step joins the path only at parsed index 1, e.g. "3:5" or
                    // "4:5"; "2:5" (element 0) is left out.
                    val step = parseStep(stepIndex.toString())
                    if (step != null && step.index == 1) {
                        component.steps.add(step)
                    }

                } else {
                    val step = parseStep(part)
                    if (step != null) {
                        component.steps.add(step)
                    }
                }

            }

            return component
        }

        /**
         * A non-numeric offset throws NumberFormatException.
         */
        fun parseTerminal(termialStr: String): Terminal {
            val offset = termialStr.split(":")[0].toInt()
            return Terminal(offset, null)
        }

        /**
         * Even numbers are elements at s/2 - 1, odd numbers text at (s - 1)/2, so "4" is element 1
         * and "3" is text 1. A bracketed part becomes the id: "4[chap1]" gives element 1 with id
         * "chap1".
         */
        fun parseStep(part: String): Step? {

            var partString = part

            if (partString.isEmpty()) {
                return null
            }

            var id: String? = null

            if (partString.contains("[") || partString.contains("]")) {
                id = partString.substringAfter("[").substringBefore("]")
                partString = partString.replace(id, "").replace("]", "").replace("[", "")
            }

            val s = partString.toInt()
            val index: Int
            val type: String

            if (s % 2 == 0) {
                type = "element"
                index = (s / 2) - 1
            } else {
                type = "text"
                index = (s - 1) / 2
            }

            return Step(type, index, id)
        }

        /**
         * parse sets spinePos only for epubcfi input.
         */
        fun getResourceIndex(cfiStr: String): Int? {
            val cfi = parseCFI(cfiStr)
            return cfi.first.spinePos
        }

        fun convertToCssSelector(cfiStr: String): String {
            val cfi = parseCFI(cfiStr)
            return stepsToQuerySelector(cfi.first.path!!.steps)
        }

        /**
         * Values are concatenated with no separator; a null partial CFI or end point throws.
         */
        fun highlightRangeToSha256(locator: Locator): String? {
            return if (locator.locations.domRange != null) {
                "R2_HIGHLIGHT_" + sha256(
                    locator.locations.partialCfi!! +
                            locator.locations.domRange!!.start.cssSelector +
                            locator.locations.domRange!!.start.textNodeIndex +
                            locator.locations.domRange!!.start.charOffset +
                            locator.locations.domRange!!.end!!.cssSelector +
                            locator.locations.domRange!!.end!!.textNodeIndex +
                            locator.locations.domRange!!.end!!.charOffset
                )
            } else {
                null
            }
        }

        /**
         * The date is included only when both creationDate and dateFormat are given; otherwise it
         * enters the string as "null", as does a null progression or position.
         */
        fun locationsToSha256(
            locator: Locator,
            creationDate: Date? = null,
            dateFormat: String? = null
        ): String {
            var dateTimeString: String? = null
            val sdf = if (dateFormat != null) SimpleDateFormat(dateFormat) else null
            if (sdf != null && creationDate != null) {
                dateTimeString = sdf.format(creationDate)
            }

            return if (locator.locations.domRange != null) {
                "R2_HIGHLIGHT_" + sha256(
                    locator.href +
                            locator.locations.partialCfi!! +
                            locator.locations.domRange!!.start.cssSelector +
                            locator.locations.domRange!!.start.textNodeIndex +
                            locator.locations.domRange!!.start.charOffset +
                            locator.locations.domRange!!.end!!.cssSelector +
                            locator.locations.domRange!!.end!!.textNodeIndex +
                            locator.locations.domRange!!.end!!.charOffset +
                            locator.locations.progression +
                            locator.locations.position +
                            dateTimeString
                )
            } else {
                "R2_BOOKMARK_" + sha256(
                    locator.href +
                            locator.locations.progression +
                            locator.locations.position +
                            dateTimeString
                )
            }
        }

        /**
         * Duplicate titles collapse: {a: "Intro"} merged with {a: "Ch1", b: "Part"} gives a =
         * "Intro, Ch1", b = "Part".
         */
        private fun mergeWith(
            map: Map<String, String>,
            otherMap: Map<String, String>,
        ): Map<String, String> {
            val mutableMap = map.toMutableMap()
            for ((key, title) in otherMap) {
                mutableMap[key] = listOfNotNull(mutableMap[key], title).toSet().joinToString(", ")
            }
            return mutableMap
        }

        /**
         * Maps each titled href in the table-of-contents tree, depth first; a child whose href
         * repeats its parent's appends its title after the parent's.
         */
        private fun fulfill(links: List<Link>): Map<String, String> {
            val map = mutableMapOf<String, String>()
            for (link in links) {
                if (link.title != null) {
                    map[link.href] = link.title!!
                }
                map.putAll(mergeWith(map, fulfill(link.children)))
            }
            return map
        }

        /**
         * Without a partial CFI the locator comes back unchanged with an empty id; with a DOM
         * range and CSS selector the id comes from highlightFrameId. Otherwise the spine position
         * picks href and title, a two-part CFI becomes a DOM range with a hashed id, and a single
         * CFI leaves the id empty.
         */
        fun convertLocator(locator: Locator, publication: Publication): Pair<Locator, String> {
            var highlightId = ""
            val toCMap = fulfill(publication.tableOfContents)
            if (locator.locations.partialCfi != null) {
                if (locator.locations.domRange != null && locator.locations.cssSelector != null) {
                    highlightId = highlightFrameId(locator)!!
                } else {
                    if (locator.color == null) {
                        locator.color = "#FFFF00"
                    }
                    val cfi = parseCFI(locator.locations.partialCfi!!)
                    if (cfi.first.spinePos != null) {
                        // An out-of-range spine position throws here.
                        val resource = publication.readingOrder[cfi.first.spinePos!!]
                        locator.title = toCMap[resource.href]
                        locator.href = resource.href
                    }


                    if (cfi.second != null) {
                        val rangeInfo = toRangeInfo(cfi.first, cfi.second!!)

                        val start = DomRange.Point(
                            rangeInfo.startContainerElementCssSelector,
                            rangeInfo.startContainerChildTextNodeIndex,
                            rangeInfo.startOffset
                        )
                        val end = DomRange.Point(
                            rangeInfo.endContainerElementCssSelector,
                            rangeInfo.endContainerChildTextNodeIndex,
                            rangeInfo.endOffset
                        )

                        // Offsets 5 and 10 give diff 5, so a five-character text.name becomes the
                        // highlight; any other length falls back to text.context.
                        val diff = end.charOffset!! - start.charOffset!!

                        if (locator.text.name != null && locator.text.name?.length == diff) {
                            locator.text = Locator.Text(highlight = locator.text.name)
                        } else {
                            locator.text = Locator.Text(highlight = locator.text.context)
                        }
                        locator.locations.domRange = DomRange(start, end)

                        // Hashes the same values in the same order as highlightRangeToSha256 does
                        // for the DOM range set above.
                        highlightId = "R2_HIGHLIGHT_"+ sha256(
                            locator.locations.partialCfi +
                                    rangeInfo.startContainerElementCssSelector +
                                    rangeInfo.startContainerChildTextNodeIndex +
                                    rangeInfo.startOffset +
                                    rangeInfo.endContainerElementCssSelector +
                                    rangeInfo.endContainerChildTextNodeIndex +
                                    rangeInfo.endOffset)
                    }
                    // Runs for every parsed CFI, range or not.
                    locator.locations.progression = null
                    locator.locations.cssSelector = stepsToQuerySelector(cfi.first.path!!.steps)
                }
            }
            return Pair(locator, highlightId)
        }

        /**
         * Both paths need terminals, or this throws. Arguments are positional, end values before
         * start values.
         */
        fun toRangeInfo(start: D2CFI, end: D2CFI): RangeInfo {


            val startSelector = stepsToQuerySelector(start.path!!.steps)
            val endSelector = stepsToQuerySelector(end.path!!.steps)

            val endTextNodeIndex = end.path?.terminal?.textNodeIndex!!
            val endCharOffset = end.path?.terminal?.offset!!

            val startTextNodeIndex = start.path?.terminal?.textNodeIndex!!
            val startCharOffset = start.path?.terminal?.offset!!

            return RangeInfo(
                endTextNodeIndex,
                endSelector,
                endCharOffset,
                startTextNodeIndex,
                startSelector,
                startCharOffset
            )
        }

        /**
         * Text steps add nothing; an id step becomes "#id". Steps [element 1, element 0] give
         * "html>*:nth-child(2)>*:nth-child(1)".
         */
        fun stepsToQuerySelector(steps: List<Step>): String {
            val path = mutableListOf<String>()
            path.add("html")
            for (step in steps) {
                val position = step.index + 1
                if (step.id != null) {
                    path.add("#" + step.id)
                } else if (step.type != "text") {
                    path.add("*:nth-child($position)")
                }
            }
            return path.joinToString(">")
        }

        fun stepsToXpath(steps: List<Step>): String {

            val xpath = mutableListOf(".", "*")
            for (step in steps) {
                val position = step.index + 1
                if (step.id != null) {
                    xpath.add("*[position()=$position and @id='${step.id}']")
                } else if (step.type == "text") {
                    xpath.add("text()[" + position + "]")
                } else
                    xpath.add("*[" + position + "]")
            }

            return xpath.joinToString("/")
        }
    }
}
