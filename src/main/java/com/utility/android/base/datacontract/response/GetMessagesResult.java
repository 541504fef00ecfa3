/*
 * Wraps the list of library notifications found under the messages key, inside the result of a
 * messages response.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.LibraryNotification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetMessagesResult implements Serializable {
	private static final long serialVersionUID = -4453581814311338953L;
	/**
	 * Empty by default, so a missing key yields no messages instead of null. The getter hands out
	 * this same list, and the setter may replace it with null.
	 */
	@JsonProperty("messages")
	private List<LibraryNotification> messages = new ArrayList<LibraryNotification>();

	@JsonProperty("messages")
	public List<LibraryNotification> getMessages() {
		return messages;
	}

	@JsonProperty("messages")
	public void setMessages(List<LibraryNotification> messages) {
		this.messages = messages;
	}
}
