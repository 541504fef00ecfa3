/*
 * Declares two private strings, magazineId and editionName, and no methods.
 */
package com.evrorex.gallevex.models;

public class GetIssueDetails {

    private String magazineId;
    private String editionName;

}
