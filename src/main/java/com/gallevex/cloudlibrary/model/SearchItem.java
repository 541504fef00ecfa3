/*
 * Marks a row of the basic search list: a group header or a search entry.
 */
package com.gallevex.cloudlibrary.model;

public interface SearchItem {
}
