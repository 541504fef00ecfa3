/*
 * Legacy call WSCatalogMgmt.getFeaturedCategories; params hold just the token.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetFeaturedCategoriesModel extends LegacyRequest {

    public GetFeaturedCategoriesModel(String token) {
        super("WSCatalogMgmt.getFeaturedCategories", token);
    }
}
