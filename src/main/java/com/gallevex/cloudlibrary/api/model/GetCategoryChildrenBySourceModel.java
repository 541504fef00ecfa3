package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class GetCategoryChildrenBySourceModel extends LegacyRequest {

    public GetCategoryChildrenBySourceModel(String token, String categoryId, List<String> sources) {
        super("WSCatalogMgmt.getCategoryChildrenBySearchSource", token, categoryId, sources);
    }

    /**
     * True when the other request names the same method with the same parameters.
     */
    public boolean isEqual(GetCategoryChildrenBySourceModel other) {
        return other != null && getMethod().equals(other.getMethod()) && getParams().equals(other.getParams());
    }
}
