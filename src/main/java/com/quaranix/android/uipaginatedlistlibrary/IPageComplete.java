/*
 * Single callback an implementer receives when a web service call completes.
 */
package com.quaranix.android.uipaginatedlistlibrary;

public interface IPageComplete
{
	public void onWebServiceComplete();
}
