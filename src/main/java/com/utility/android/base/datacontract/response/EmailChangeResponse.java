/*
 * Declares no properties of its own and maps a response only through BaseResponse, with unknown
 * keys ignored and null values omitted.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class EmailChangeResponse extends BaseResponse implements Serializable {

    private static final long serialVersionUID = -6211314950669264925L;
}
