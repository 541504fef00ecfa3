/*
 * Legacy call WSUserMgmt.getFavoriteCategories, whose only param is the token.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetFavoriteCategoriesModel extends LegacyRequest {

    public GetFavoriteCategoriesModel(String token) {
        super("WSUserMgmt.getFavoriteCategories", token);
    }
}
