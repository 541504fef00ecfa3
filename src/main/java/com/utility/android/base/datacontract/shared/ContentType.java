package com.utility.android.base.datacontract.shared;

import java.util.Arrays;
import java.util.List;

/**
 * Kinds of content and the format names ({@link Format#getName()}) that belong to each; the first
 * name is the one used when a format is made for the kind.
 */
public enum ContentType {
	AUDIOBOOK("MP3", "AUDIO"),
	EPUB("EPUB"),
	EPUB3("EPUB3"),
	PDF("PDF"),
	EBOOK("EPUB", "EPUB3", "PDF");

	private final List<String> formats;

	ContentType(String... formats) {
		this.formats = Arrays.asList(formats);
	}

	public List<String> getFormats() {
		return formats;
	}
}
