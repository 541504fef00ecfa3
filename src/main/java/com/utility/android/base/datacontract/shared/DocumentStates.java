/*
 * Wraps a list of DocumentState objects mapped from the JSON key "states", inside a paginated
 * business object.
 */
package com.utility.android.base.datacontract.shared;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class DocumentStates extends IPaginatedBusinessObject {

    private static final long serialVersionUID = -2687675984635245586L;
    
    @JsonProperty("states")
    private List<DocumentState> states;

    /**
     * Starting with an empty list means getStates returns non-null until setStates is called with
     * null or the JSON key carries null.
     */
    public DocumentStates() {
        states = new ArrayList<DocumentState>();
    }

    @JsonProperty("states")
    public List<DocumentState> getStates() {
        return states;
    }

    @JsonProperty("states")
    public void setStates(List<DocumentState> states) {
        this.states = states;
    }

}
