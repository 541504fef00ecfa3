package org.readium.r2.shared.publication.epub

/*
 * The CFI parser module lives in two packages; this name resolves to the half kept in
 * com.rentaria.d2.extensions.
 */
typealias D2PDFLoc = com.rentaria.d2.extensions.D2PDFLoc
