package com.gallevex.cloudlibrary.repository.events;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.LegacyService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.repository.BaseApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.utils.ErrorParser;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import javax.inject.Inject;

/**
 * Library events of the current card's library (feature "LibraryEvents").
 */
public class LibraryEventsApiRepository extends BaseApiRepository {

    protected final AppExecutors appExecutors;
    protected final ErrorParser errorParser;
    protected final LibraryCardDao libraryCardDao;
    protected final LibraryCardDbRepository libraryCardDbRepository;
    protected final LegacyService legacyService;
    protected final StringsProvider stringsProvider;

    @Inject
    public LibraryEventsApiRepository(AppExecutors appExecutors, ErrorParser errorParser, LibraryCardDao libraryCardDao, LibraryCardDbRepository libraryCardDbRepository,
                                      LegacyService legacyService, ServiceEndPointDao serviceEndPointDao, StringsProvider stringsProvider) {
        super(libraryCardDao, serviceEndPointDao);
        this.appExecutors = appExecutors;
        this.errorParser = errorParser;
        this.libraryCardDao = libraryCardDao;
        this.libraryCardDbRepository = libraryCardDbRepository;
        this.legacyService = legacyService;
        this.stringsProvider = stringsProvider;
    }
}
