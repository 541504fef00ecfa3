/*
 * Plain enum of eight document states, ending in UNKNOWN.
 */
package com.utility.android.base.datacontract.shared;

public enum DocumentStatus {
    
	CAN_WISH, WISH, CAN_LOAN, LOAN, CAN_HOLD, HOLD, RESERVATION, UNKNOWN
}
