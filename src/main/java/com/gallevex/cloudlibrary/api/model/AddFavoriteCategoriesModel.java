/*
 * Builds the legacy request that adds categories to favorites under
 * WSUserMgmt.addFavoriteCategories, carrying the token and the category ids.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class AddFavoriteCategoriesModel extends LegacyRequest {

    public AddFavoriteCategoriesModel(String token, List<String> categoryIds) {
        super("WSUserMgmt.addFavoriteCategories", token, categoryIds);
    }
}
