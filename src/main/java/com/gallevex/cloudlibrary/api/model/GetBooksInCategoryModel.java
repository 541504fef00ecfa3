package com.gallevex.cloudlibrary.api.model;

import java.util.List;

/**
 * params: [token, categoryId, includeSubCategories, sortBy, invertedSort, offset, pageSize, sources];
 * without a sort, sortBy is null and invertedSort false.
 */
public class GetBooksInCategoryModel extends LegacyRequest {

    public GetBooksInCategoryModel(String token, String categoryId, boolean includeSubCategories, String sortBy, boolean invertedSort,
                                   int offset, int pageSize, List<String> sources) {
        super("WSCatalogMgmt.getCategoryDocuments", token, categoryId, includeSubCategories, sortBy, invertedSort, offset, pageSize, sources);
    }

    public GetBooksInCategoryModel(String token, String categoryId, boolean includeSubCategories, int offset, int pageSize, List<String> sources) {
        this(token, categoryId, includeSubCategories, null, false, offset, pageSize, sources);
    }
}
