/*
 * Maps one library message: its id, sender, type and text, when it was created, a properties
 * object, and a map of attached Document objects. Every field is filled only from JSON, and any of
 * them stays null when its key is missing. Unknown keys are skipped on read and null fields are
 * left out on write.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A library message of the message center.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LibraryNotification implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("id")
	private String id;

	@JsonProperty("sender")
	private String sender;

	/**
	 * A plain string with no allowed set enforced here; code that branches on the message kind
	 * compares the text itself.
	 */
	@JsonProperty("type")
	private String type;

	@JsonProperty("text")
	private String text;

	/**
	 * Holds epoch milliseconds; getCreationTime().getDate() gives a java.util.Date, but only after
	 * checking that the whole object is not null.
	 */
	@JsonProperty("creationTime")
	private CreationDate creationTime;

	@JsonProperty("properties")
	private MessageProperties properties;

	/**
	 * Unlike the list fields of other classes here, this map has no default, so it is null rather
	 * than empty when the message has no "objectAttachments" key. Each Document value is keyed by
	 * the string the service sends.
	 */
	@JsonProperty("objectAttachments")
	private Map<String, Document> objectAttachments;

	@JsonProperty("id")
	public String getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}

	@JsonProperty("sender")
	public String getSender() {
		return sender;
	}

	@JsonProperty("sender")
	public void setSender(String sender) {
		this.sender = sender;
	}

	@JsonProperty("type")
	public String getType() {
		return type;
	}

	@JsonProperty("type")
	public void setType(String type) {
		this.type = type;
	}

	@JsonProperty("text")
	public String getText() {
		return text;
	}

	@JsonProperty("text")
	public void setText(String text) {
		this.text = text;
	}

	@JsonProperty("creationTime")
	public CreationDate getCreationTime() {
		return creationTime;
	}

	@JsonProperty("creationTime")
	public void setCreationTime(CreationDate creationTime) {
		this.creationTime = creationTime;
	}

	@JsonProperty("properties")
	public MessageProperties getProperties() {
		return properties;
	}

	@JsonProperty("properties")
	public void setProperties(MessageProperties properties) {
		this.properties = properties;
	}

	@JsonProperty("objectAttachments")
	public Map<String, Document> getObjectAttachments() {
		return objectAttachments;
	}

	@JsonProperty("objectAttachments")
	public void setObjectAttachments(Map<String, Document> objectAttachments) {
		this.objectAttachments = objectAttachments;
	}
}
