/*
 * Plain mutable holder that pairs a presentation id with a book id; the no-argument constructor
 * leaves both null until the setters fill them in.
 */
package com.quaranix.android.cloudlibrary.network;

public class PresentationBookRelationship {

	private String PresentationId;
	private String BookId;

	public PresentationBookRelationship() {
	}

	public PresentationBookRelationship(String presentationId, String bookId) {
		PresentationId = presentationId;
		BookId = bookId;
	}

	public String getPresentationId() {
		return PresentationId;
	}

	public void setPresentationId(String presentationId) {
		PresentationId = presentationId;
	}

	public String getBookId() {
		return BookId;
	}

	public void setBookId(String bookId) {
		BookId = bookId;
	}
}
