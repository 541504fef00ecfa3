/*
 * Age-restriction check that returns true for every context and document.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;

import com.utility.android.base.datacontract.shared.Document;

public class MMMAgeRestrictionHelper {
	
	public static boolean showAgeRestrictionsPopup(Context context, Document document)
	{
		return true;
	}
}
