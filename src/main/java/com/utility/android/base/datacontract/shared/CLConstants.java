package com.utility.android.base.datacontract.shared;

/**
 * Constants shared between the app generations.
 */
public final class CLConstants {

	/**
	 * The state handed to the launcher (intent extra "ExtraLegacyStateKey") when the older
	 * screens restart the app.
	 */
	public enum EXTRA_LEGACY_STATE {
		DID_LOGOUT
	}

	private CLConstants() {
	}
}
