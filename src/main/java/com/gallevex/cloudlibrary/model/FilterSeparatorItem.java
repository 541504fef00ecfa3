/*
 * A separator row in a filter list.
 */
package com.gallevex.cloudlibrary.model;

public class FilterSeparatorItem implements FilterItem {
}
