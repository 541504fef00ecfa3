/*
 * Legacy call WSCatalogMgmt.getRootCategoriesBySearchSource; params are the token and the source
 * list nested as one element.
 */
package com.gallevex.cloudlibrary.api.model;

import java.util.List;

public class GetRootCategoriesBySourceModel extends LegacyRequest {

    public GetRootCategoriesBySourceModel(String token, List<String> sources) {
        super("WSCatalogMgmt.getRootCategoriesBySearchSource", token, sources);
    }
}
