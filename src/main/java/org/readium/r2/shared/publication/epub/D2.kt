package org.readium.r2.shared.publication.epub

/*
 * The CFI parser module lives in two packages; these names resolve to the halves kept in
 * com.rentaria.d2.extensions.
 */
typealias Component = com.rentaria.d2.extensions.Component
typealias D2PDFLoc = com.rentaria.d2.extensions.D2PDFLoc
