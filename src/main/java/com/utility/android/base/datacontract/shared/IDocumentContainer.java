/*
 * Lets shared code read a container's Document and replace it, as HeldDocument does by setting its
 * field.
 */
package com.utility.android.base.datacontract.shared;

public interface IDocumentContainer {

    public Document getDocument();

    public void updateDocument(final Document document);

}
