/*
 * A single no-argument callback that asks implementers to update their data.
 */
package com.quaranix.android.cloudlibrary.ui.views;

public interface IUpdateDocumentDatasource {
	public void update();
}
