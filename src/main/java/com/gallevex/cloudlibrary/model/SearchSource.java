/*
 * Turns the browse filter keys saved on a library card ("ebook", "audiobook",
 * "available_stock", "all_library_stock", "suggestions", separated by commas) into the search
 * sources the catalogue service filters on. No format key means both formats.
 */
package com.gallevex.cloudlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class SearchSource {

    public static List<String> getSearchSources(String filters) {
        String keys = filters != null ? filters : "";
        boolean ebook = keys.contains("ebook");
        boolean audiobook = keys.contains("audiobook");
        List<String> sources = new ArrayList<>();
        if (ebook || !audiobook) {
            sources.addAll(com.utility.android.base.datacontract.shared.SearchSource.allEbookSearchSources);
        }
        if (audiobook || !ebook) {
            sources.addAll(com.utility.android.base.datacontract.shared.SearchSource.allAudiobookSearchSources);
        }
        if (keys.contains("available_stock")) {
            sources.add(com.utility.android.base.datacontract.shared.SearchSource.AVAILABLE_CAN_LOAN.toString());
        }
        if (keys.contains("all_library_stock")) {
            sources.add(com.utility.android.base.datacontract.shared.SearchSource.AVAILABLE_LIBRARY_STOCK.toString());
        }
        if (keys.contains("suggestions")) {
            sources.add(com.utility.android.base.datacontract.shared.SearchSource.AVAILABLE_AS_WISH.toString());
        }
        return sources;
    }

    public static List<String> getAllSearchSources() {
        return getSearchSources("all_library_stock,suggestions");
    }
}
