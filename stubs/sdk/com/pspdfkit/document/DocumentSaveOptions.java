/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.document.DocumentSaveOptions): how a document is
 * written, here the password it is to carry.
 */
package com.pspdfkit.document;

public class DocumentSaveOptions {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
