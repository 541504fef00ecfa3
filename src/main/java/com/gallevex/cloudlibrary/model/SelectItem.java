/*
 * An entry of a selection list (environment, country, subdivision, library); it travels between
 * screens as a Parcelable and shows its display value.
 */
package com.gallevex.cloudlibrary.model;

import android.os.Parcelable;

public interface SelectItem extends Parcelable {
    String getDisplayValue();
}
