package com.rentaria.d2.extensions

import org.readium.r2.shared.publication.Locator

/*
 * The CFI parser module lives in two packages; these names resolve to the halves kept in
 * org.readium.r2.shared.publication.epub.
 */
typealias Step = org.readium.r2.shared.publication.epub.Step
typealias Terminal = org.readium.r2.shared.publication.epub.Terminal
typealias D2Range = org.readium.r2.shared.publication.epub.D2Range
typealias RangeInfo = org.readium.r2.shared.publication.epub.RangeInfo
typealias D2PDFLocParser = org.readium.r2.shared.publication.epub.D2PDFLocParser

/**
 * The id of a bookmark or highlight at this locator (see D2CFIParser.locationsToSha256).
 */
fun Locator.generateId(): String = D2CFIParser.locationsToSha256(this)
