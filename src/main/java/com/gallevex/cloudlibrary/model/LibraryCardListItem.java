/*
 * An entry of the library cards list, shown under its library's display name.
 */
package com.gallevex.cloudlibrary.model;

public interface LibraryCardListItem {
    String getDisplayLibraryName();
}
