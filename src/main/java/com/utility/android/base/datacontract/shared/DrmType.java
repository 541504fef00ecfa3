package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Part of the service's data contract that the app carries along but does not read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DrmType implements Serializable {

	private static final long serialVersionUID = 1L;
}
