/*
 * Converts License values to and from JSON objects whose keys are snake_case forms of the twelve
 * properties, such as "product_id" and "invoice_cost". The abstract class only passes its
 * constructor arguments up to its superclass, and the nested GsonTypeAdapter does all the
 * conversion. The adapter resolves one Gson adapter per property when it is built. Optional
 * setters then fix the values that reading falls back on when a key is absent. Reading starts
 * every property at its default, overwrites it with each recognised key as the key appears, skips
 * unknown keys and finally builds an AutoValue_License.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own: all twelve values go unchanged and in the same order to the superclass
 * constructor.
 */
abstract class $AutoValue_License extends $$AutoValue_License {

    $AutoValue_License(
            String id,
            String modifiedDate,
            String productId,
            String accountId,
            Double invoiceCost,
            String extPurchaseId,
            String purchaseDate,
            String promotionCode,
            Double purchasePrice,
            Double quantity,
            String contentId,
            String businessModel) {
        super(
                id,
                modifiedDate,
                productId,
                accountId,
                invoiceCost,
                extPurchaseId,
                purchaseDate,
                promotionCode,
                purchasePrice,
                quantity,
                contentId,
                businessModel);
    }

    /**
     * Holds both the per-property adapters and the fallback values, so one instance carries its
     * configured defaults into every read it performs.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<License> {

        /**
         * These are resolved once in the constructor and reused for every value, so each read or
         * write needs no further adapter lookups in Gson.
         */
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> modifiedDateAdapter;
        private final TypeAdapter<String> productIdAdapter;
        private final TypeAdapter<String> accountIdAdapter;
        private final TypeAdapter<Double> invoiceCostAdapter;
        private final TypeAdapter<String> extPurchaseIdAdapter;
        private final TypeAdapter<String> purchaseDateAdapter;
        private final TypeAdapter<String> promotionCodeAdapter;
        private final TypeAdapter<Double> purchasePriceAdapter;
        private final TypeAdapter<Double> quantityAdapter;
        private final TypeAdapter<String> contentIdAdapter;
        private final TypeAdapter<String> businessModelAdapter;
        /**
         * The fallbacks all start as null, so a key missing from the input yields a null property
         * unless the matching setter has been called first.
         */
        private String defaultId = null;
        private String defaultModifiedDate = null;
        private String defaultProductId = null;
        private String defaultAccountId = null;
        private Double defaultInvoiceCost = null;
        private String defaultExtPurchaseId = null;
        private String defaultPurchaseDate = null;
        private String defaultPromotionCode = null;
        private Double defaultPurchasePrice = null;
        private Double defaultQuantity = null;
        private String defaultContentId = null;
        private String defaultBusinessModel = null;

        /**
         * Several String fields receive the same kind of adapter from Gson, but each property
         * keeps its own field, so one property's adapter can be changed without touching the
         * others.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.modifiedDateAdapter = gson.getAdapter(String.class);
            this.productIdAdapter = gson.getAdapter(String.class);
            this.accountIdAdapter = gson.getAdapter(String.class);
            this.invoiceCostAdapter = gson.getAdapter(Double.class);
            this.extPurchaseIdAdapter = gson.getAdapter(String.class);
            this.purchaseDateAdapter = gson.getAdapter(String.class);
            this.promotionCodeAdapter = gson.getAdapter(String.class);
            this.purchasePriceAdapter = gson.getAdapter(Double.class);
            this.quantityAdapter = gson.getAdapter(Double.class);
            this.contentIdAdapter = gson.getAdapter(String.class);
            this.businessModelAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so calls can be chained, and the new value applies to every
         * later read on this instance, including reads already under way on other threads.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultModifiedDate(String defaultModifiedDate) {
            this.defaultModifiedDate = defaultModifiedDate;
            return this;
        }

        public GsonTypeAdapter setDefaultProductId(String defaultProductId) {
            this.defaultProductId = defaultProductId;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountId(String defaultAccountId) {
            this.defaultAccountId = defaultAccountId;
            return this;
        }

        public GsonTypeAdapter setDefaultInvoiceCost(Double defaultInvoiceCost) {
            this.defaultInvoiceCost = defaultInvoiceCost;
            return this;
        }

        public GsonTypeAdapter setDefaultExtPurchaseId(String defaultExtPurchaseId) {
            this.defaultExtPurchaseId = defaultExtPurchaseId;
            return this;
        }

        public GsonTypeAdapter setDefaultPurchaseDate(String defaultPurchaseDate) {
            this.defaultPurchaseDate = defaultPurchaseDate;
            return this;
        }

        public GsonTypeAdapter setDefaultPromotionCode(String defaultPromotionCode) {
            this.defaultPromotionCode = defaultPromotionCode;
            return this;
        }

        public GsonTypeAdapter setDefaultPurchasePrice(Double defaultPurchasePrice) {
            this.defaultPurchasePrice = defaultPurchasePrice;
            return this;
        }

        public GsonTypeAdapter setDefaultQuantity(Double defaultQuantity) {
            this.defaultQuantity = defaultQuantity;
            return this;
        }

        public GsonTypeAdapter setDefaultContentId(String defaultContentId) {
            this.defaultContentId = defaultContentId;
            return this;
        }

        public GsonTypeAdapter setDefaultBusinessModel(String defaultBusinessModel) {
            this.defaultBusinessModel = defaultBusinessModel;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, License object) throws IOException {
            // A null License is written as a JSON null rather than as an empty object, which
            // mirrors the NULL check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property is written in a fixed order under its snake_case key, whether or not
            // its value is null, and the accessor values go straight to the matching adapter.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("modified_date");
            modifiedDateAdapter.write(jsonWriter, object.modifiedDate());
            jsonWriter.name("product_id");
            productIdAdapter.write(jsonWriter, object.productId());
            jsonWriter.name("account_id");
            accountIdAdapter.write(jsonWriter, object.accountId());
            jsonWriter.name("invoice_cost");
            invoiceCostAdapter.write(jsonWriter, object.invoiceCost());
            jsonWriter.name("ext_purchase_id");
            extPurchaseIdAdapter.write(jsonWriter, object.extPurchaseId());
            jsonWriter.name("purchase_date");
            purchaseDateAdapter.write(jsonWriter, object.purchaseDate());
            jsonWriter.name("promotion_code");
            promotionCodeAdapter.write(jsonWriter, object.promotionCode());
            jsonWriter.name("purchase_price");
            purchasePriceAdapter.write(jsonWriter, object.purchasePrice());
            jsonWriter.name("quantity");
            quantityAdapter.write(jsonWriter, object.quantity());
            jsonWriter.name("content_id");
            contentIdAdapter.write(jsonWriter, object.contentId());
            jsonWriter.name("business_model");
            businessModelAdapter.write(jsonWriter, object.businessModel());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public License read(JsonReader jsonReader) throws IOException {
            // The NULL token must be consumed with nextNull before returning; otherwise the reader
            // would be left positioned on it and the caller's next step would fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals are seeded from the defaults so that any key the loop never sees keeps
            // its configured fallback value.
            String id = defaultId;
            String modifiedDate = defaultModifiedDate;
            String productId = defaultProductId;
            String accountId = defaultAccountId;
            Double invoiceCost = defaultInvoiceCost;
            String extPurchaseId = defaultExtPurchaseId;
            String purchaseDate = defaultPurchaseDate;
            String promotionCode = defaultPromotionCode;
            Double purchasePrice = defaultPurchasePrice;
            Double quantity = defaultQuantity;
            String contentId = defaultContentId;
            String businessModel = defaultBusinessModel;
            // Keys are handled in whatever order they arrive, and a repeated key simply overwrites
            // the earlier value, so the last occurrence wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        // An explicit JSON null here is read as null and replaces the default, so
                        // a default only covers keys that are absent, not keys set to null.
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "modified_date": {
                        modifiedDate = modifiedDateAdapter.read(jsonReader);
                        break;
                    }
                    case "product_id": {
                        productId = productIdAdapter.read(jsonReader);
                        break;
                    }
                    case "account_id": {
                        accountId = accountIdAdapter.read(jsonReader);
                        break;
                    }
                    case "invoice_cost": {
                        // The Double adapter reads JSON numbers as Double, so for example
                        // "invoice_cost": 3 becomes 3.0 in the built License.
                        invoiceCost = invoiceCostAdapter.read(jsonReader);
                        break;
                    }
                    case "ext_purchase_id": {
                        extPurchaseId = extPurchaseIdAdapter.read(jsonReader);
                        break;
                    }
                    case "purchase_date": {
                        purchaseDate = purchaseDateAdapter.read(jsonReader);
                        break;
                    }
                    case "promotion_code": {
                        promotionCode = promotionCodeAdapter.read(jsonReader);
                        break;
                    }
                    case "purchase_price": {
                        purchasePrice = purchasePriceAdapter.read(jsonReader);
                        break;
                    }
                    case "quantity": {
                        quantity = quantityAdapter.read(jsonReader);
                        break;
                    }
                    case "content_id": {
                        contentId = contentIdAdapter.read(jsonReader);
                        break;
                    }
                    case "business_model": {
                        businessModel = businessModelAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys have their whole value skipped, including any nested object or
                    // array, so input such as {"id":"a","extra":{"x":1}} still gives id "a" with
                    // every other property at its default.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned correctly for whatever value
            // follows this object.
            jsonReader.endObject();
            // The values go to the constructor in the same order as the superclass parameters;
            // reordering either list would silently swap properties of the same type.
            return new AutoValue_License(
                    id,
                    modifiedDate,
                    productId,
                    accountId,
                    invoiceCost,
                    extPurchaseId,
                    purchaseDate,
                    promotionCode,
                    purchasePrice,
                    quantity,
                    contentId,
                    businessModel);
        }
    }
}
