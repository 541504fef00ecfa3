/*
 * Extends the bookmark map with an end location so a highlight spans a start-to-end range, reading
 * and writing the end entry through the inherited map.
 */
package com.utility.android.base.datacontract.shared;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ReadingHighlight extends ReadingBookmark
{
	private static final long	serialVersionUID	= 6294982056496870441L;
	public static final String	LABEL				= "highlight_";

	/**
	 * Replaces the bookmark type that the superclass constructor set.
	 */
	public ReadingHighlight()
	{
	    super();
	    put(TYPE, BookmarkType.HIGHLIGHT);
	}

	public ReadingHighlight(String type, String page, String start, String end, String note, String markId)
	{
		super(type, page, start, note, markId);
		setEndLocation(end);
	}
	
	@Override
	@JsonIgnore
	public String getEndLocation()
	{
		return get(END_LOCATION);
	}
	
	@JsonIgnore
	public void setEndLocation(String endLocation)
	{
	    put(END_LOCATION, endLocation);
	}
	
}
