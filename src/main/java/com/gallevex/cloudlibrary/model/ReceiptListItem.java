/*
 * Marks an entry of the receipts list: a receipt or a list decoration such as a date separator.
 */
package com.gallevex.cloudlibrary.model;

public interface ReceiptListItem {
}
