/*
 * Jackson request body carrying one user setting, the reservation-created email value. It is
 * wrapped in an outer object keyed by the type name, as the class-level type info sets, and a null
 * value is left out of the output.
 */
package com.utility.android.base.datacontract.request;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, property = "@Class", use = JsonTypeInfo.Id.NAME)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChangeUserSettingsEmailRequest implements Serializable {

    private static final long   serialVersionUID    = 2576254898022912177L;

    /**
     * The whole dotted string is one literal JSON property name, not a nested path. The getter and
     * setter repeat it so that all three members map to that single key.
     */
    @JsonProperty("com.bookpac.user.settings.messaging.getEmail.reservation-created-email")
    private String              reservationCreatedEmail;

    /**
     * No-argument constructor used by Jackson when reading.
     */
    public ChangeUserSettingsEmailRequest() {

    }

    public ChangeUserSettingsEmailRequest(String reservationCreatedEmail) {
        super();
        this.reservationCreatedEmail  = reservationCreatedEmail;
    }
    
    @JsonProperty("com.bookpac.user.settings.messaging.getEmail.reservation-created-email")
    public String getReservationCreatedEmail() {
        return reservationCreatedEmail;
    }

    @JsonProperty("com.bookpac.user.settings.messaging.getEmail.reservation-created-email")
    public void setReservationCreatedEmail(String reservationCreatedEmail) {
        this.reservationCreatedEmail = reservationCreatedEmail;
    }

   
}
