/*
 * Holds one checkout record as public fields that Gson maps to and from JSON, with each key name
 * kept in a constant so other code can refer to it. Three constructors allow an empty record, one
 * with account, consumer and content ids, or one that also sets the loan period.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Checkout {

    public static final String ID_ATTR = "id";
    public static final String ACCOUNT_ID_ATTR = "account_id";
    public static final String CONSUMER_ID_ATTR = "consumer_key";
    public static final String CONTENT_ID_ATTR = "audiobook_id";
    public static final String LOAN_PERIOD_ATTR = "loan_period_minutes";
    public static final String CHECKOUT_DATE_ATTR = "checkout_date";
    public static final String CHECKIN_DATE_ATTR = "checkin_date";
    public static final String EXPIRATION_DATE_ATTR = "expiration_date";

    public String id;
    @SerializedName(ACCOUNT_ID_ATTR) public String accountId;
    @SerializedName(CONSUMER_ID_ATTR) public String consumerId;
    @SerializedName(CONTENT_ID_ATTR) public String contentId;
    @SerializedName(LOAN_PERIOD_ATTR) public Integer loanPeriod;
    @SerializedName(CHECKOUT_DATE_ATTR) public Date checkoutDate;
    @SerializedName(CHECKIN_DATE_ATTR) public Date checkinDate;
    @SerializedName(EXPIRATION_DATE_ATTR) public Date expirationDate;

    public Checkout() {
        // Only this constructor sets loanPeriod to 0; the three-id constructor leaves it null.
        this.loanPeriod = 0;
    }

    public Checkout(
            String accountId,
            String consumerId,
            String contentId) {
        this.accountId = accountId;
        this.consumerId = consumerId;
        this.contentId = contentId;
    }

    public Checkout(
            String accountId,
            String consumerId,
            String contentId,
            Integer loanPeriod) {
        this.accountId = accountId;
        this.consumerId = consumerId;
        this.contentId = contentId;
        this.loanPeriod = loanPeriod;
    }

}
