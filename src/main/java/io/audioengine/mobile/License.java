/*
 * Immutable license record read from JSON through its Gson type adapter and parceled on Android.
 * Each accessor is tied to its JSON key by a public constant. Those marked @Nullable may be
 * absent, while id, modifiedDate, productId, contentId and businessModel are not marked nullable.
 */
package io.audioengine.mobile;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class License implements Parcelable {

    public static final String ACCOUNT_ID = "account_id";
    public static final String LICENSE_ID = "id";
    public static final String INVOICE_COST = "invoice_cost";
    public static final String PROMOTION_CODE = "promotion_code";
    public static final String PURCHASE_PRICE = "purchase_price";
    public static final String EXT_PURCHASE_ID = "ext_purchase_id";
    public static final String PURCHASE_DATE = "purchase_date";
    public static final String MODIFIED_DATE = "modified_date";
    public static final String PRODUCT_ID = "product_id";
    public static final String BUSINESS_MODEL = "business_model";
    public static final String CONTENT_ID = "content_id";

    /**
     * The accessor order here differs from the constructor order in AutoValue_License, and the
     * parcel layout follows that constructor order rather than this list.
     */
    @SerializedName(LICENSE_ID) public abstract String id();
    @Nullable @SerializedName(INVOICE_COST) public abstract Double invoiceCost();
    @Nullable @SerializedName(PROMOTION_CODE) public abstract String promotionCode();
    @Nullable @SerializedName(PURCHASE_PRICE) public abstract Double purchasePrice();
    @Nullable @SerializedName(PURCHASE_DATE) public abstract String purchaseDate();
    @Nullable @SerializedName(EXT_PURCHASE_ID) public abstract String extPurchaseId();
    @SerializedName(MODIFIED_DATE) public abstract String modifiedDate();
    @SerializedName(PRODUCT_ID) public abstract String productId();
    @Nullable @SerializedName(ACCOUNT_ID) public abstract String accountId();
    @Nullable public abstract Double quantity();
    @SerializedName(CONTENT_ID) public abstract String contentId();
    @SerializedName(BUSINESS_MODEL) public abstract String businessModel();

    public static TypeAdapter<License> typeAdapter(Gson gson) {
        return new $AutoValue_License.GsonTypeAdapter(gson);
    }

}
