/*
 * Marks a row of a settings or filter list: a switch, a text field, a title, a separator or an
 * action.
 */
package com.gallevex.cloudlibrary.model;

public interface FilterItem {
}
