/*
 * Maps one JSON entry, a document ID string with its loan and return dates, as a paginated
 * business object. Unknown JSON keys are skipped on reading, and null fields are left out on
 * writing.
 */
package com.utility.android.base.datacontract.shared;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Entry extends IPaginatedBusinessObject {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This holds only the ID string, not a Document object, so code that needs the document must
	 * look it up by this value.
	 */
	@JsonProperty("documentID")
	private String documentID;
	/**
	 * Both dates use their own wrapper types, LoanDate and ReturnDate, and each is null when its
	 * key is absent.
	 */
	@JsonProperty("loanDate")
	private LoanDate loanDate;
	@JsonProperty("returnDate")
	private ReturnDate returnDate;

    @JsonProperty("documentID")
    public String getDocumentID() {
        return documentID;
    }

    @JsonProperty("documentID")
    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    @JsonProperty("loanDate")
    public LoanDate getLoanDate() {
        return loanDate;
    }

    @JsonProperty("loanDate")
    public void setLoanDate(LoanDate loanDate) {
        this.loanDate = loanDate;
    }

    @JsonProperty("returnDate")
    public ReturnDate getReturnDate() {
        return returnDate;
    }

    @JsonProperty("returnDate")
    public void setReturnDate(ReturnDate returnDate) {
        this.returnDate = returnDate;
    }
	
}
