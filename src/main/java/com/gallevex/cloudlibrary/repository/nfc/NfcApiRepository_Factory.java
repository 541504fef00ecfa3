/*
 * Dagger factory that builds an NfcApiRepository from its providers on every get().
 */
package com.gallevex.cloudlibrary.repository.nfc;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.NfcTagDecodeService;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() constructs a new NfcApiRepository on every call, reading all four providers at that
 * moment.
 */
public final class NfcApiRepository_Factory implements Factory<NfcApiRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NfcTagDecodeService> nfcTagDecodeServiceProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  /**
   * This provider holds the endpoint DAO and is passed to the repository as its fourth argument.
   */
  private final Provider<ServiceEndPointDao> endPointDaoProvider;

  /**
   * The parameter order must match the NfcApiRepository constructor: executors, tag-decode
   * service, card DAO, endpoint DAO.
   */
  public NfcApiRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<NfcTagDecodeService> nfcTagDecodeServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.nfcTagDecodeServiceProvider = nfcTagDecodeServiceProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.endPointDaoProvider = endPointDaoProvider;
  }

  @Override
  public NfcApiRepository get() {
    // Values are fetched from the providers in declaration order, each time get() runs.
    return new NfcApiRepository(appExecutorsProvider.get(), nfcTagDecodeServiceProvider.get(), libraryCardDaoProvider.get(), endPointDaoProvider.get());
  }

  /**
   * Static shorthand for the four-provider constructor, taking the same order.
   */
  public static NfcApiRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<NfcTagDecodeService> nfcTagDecodeServiceProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider,
      Provider<ServiceEndPointDao> endPointDaoProvider) {
    return new NfcApiRepository_Factory(appExecutorsProvider, nfcTagDecodeServiceProvider, libraryCardDaoProvider, endPointDaoProvider);
  }
}
