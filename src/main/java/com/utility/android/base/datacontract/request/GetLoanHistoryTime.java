/*
 * Jackson request body carrying a single time value under the JSON key "time", wrapped in an outer
 * object keyed by the type name.
 */
package com.utility.android.base.datacontract.request;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, property = "@Class", use = JsonTypeInfo.Id.NAME)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLoanHistoryTime implements Serializable {

	private static final long serialVersionUID = -2707745768469809912L;
	/**
	 * The field name differs from the JSON key, and the annotations on the field, getter and
	 * setter all pin it to "time". As a primitive long it defaults to 0, and NON_NULL never omits
	 * it.
	 */
	@JsonProperty("time")
   private long timeInMilliseconds;
   
    public GetLoanHistoryTime() {
        
    }
    
	public GetLoanHistoryTime(long timeInMilliseconds) {
		super();
		this.timeInMilliseconds = timeInMilliseconds;
	}

    @JsonProperty("time")
   public long getTime() {
      return timeInMilliseconds;
   }
	
    @JsonProperty("time")
	public void setTime(long timeInMilliseconds) {
		this.timeInMilliseconds = timeInMilliseconds;
	}
   
   
}
