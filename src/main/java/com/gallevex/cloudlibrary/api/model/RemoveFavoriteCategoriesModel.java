/*
 * Legacy request naming WSUserMgmt.removeFavoriteCategories, handing the token and the category id
 * list to LegacyRequest.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class RemoveFavoriteCategoriesModel extends LegacyRequest {

    public RemoveFavoriteCategoriesModel(String token, List<String> categoryIds) {
        super("WSUserMgmt.removeFavoriteCategories", token, categoryIds);
    }
}
