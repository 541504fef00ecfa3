/*
 * Loads the catalog's category roots and, unless shouldGetFeaturedCategories is false, the
 * featured categories, running both requests in parallel on a short-lived thread pool. The catalog
 * result is validated with checkResponse. Only if it passes are the featured categories, stripped
 * of duplicate IDs by ensureNoDuplicates, attached to it through setFeaturedResult. A failed
 * featured request is only logged, so callers still get the catalog without featured data. A
 * rejected, failed or interrupted catalog request returns null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetCatalogContentCategoryRootsBySearchSourceResponse;
import com.utility.android.base.datacontract.response.GetFeaturedCategoriesResponse;
import com.utility.android.base.datacontract.shared.ContentCategory;
import com.utility.android.base.datacontract.shared.ReaktorError;
import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * @description: Async task to load all the categories
 */
public class CategoriesAsyncTask extends WebResponseAsyncTask<GetCatalogContentCategoryRootsBySearchSourceResponse> {

    private static final String TAG = "CategoriesAsyncTask";
    /**
     * Read when doInBackground starts, both to size the pool and to decide whether the featured
     * request is built, so it must be set before the task runs.
     */
    public boolean shouldGetFeaturedCategories = true;

	public CategoriesAsyncTask(Context context) {
		super(context);
	}

	@Override
	protected GetCatalogContentCategoryRootsBySearchSourceResponse doInBackground() {
	    GetFeaturedCategoriesResponse featuredCategoriesResponse = null;
        // One thread per request lets the two calls overlap; the pool is created on every run and
        // shut down in the finally block.
        ExecutorService executorService = Executors.newFixedThreadPool(shouldGetFeaturedCategories ? 2 : 1);
        GetCatalogContentCategoryRootsBySearchSourceResponse catalogResponse = null;
        try {
            Callable<GetCatalogContentCategoryRootsBySearchSourceResponse> catalogCallable = new Callable<GetCatalogContentCategoryRootsBySearchSourceResponse>() {
                @Override
                public GetCatalogContentCategoryRootsBySearchSourceResponse call() throws Exception {
                    return CloudLibraryApi.getCategoryRootsBySearchSource(Globals.getInstance().getToken());
                }
            };

            Callable<GetFeaturedCategoriesResponse> featuredCategoriesCallable = null;
            if (shouldGetFeaturedCategories) {
                featuredCategoriesCallable = new Callable<GetFeaturedCategoriesResponse>() {
                    @Override
                    public GetFeaturedCategoriesResponse call() throws Exception {
                        return CloudLibraryApi.getFeaturedCategories(Globals.getInstance().getToken());
                    }
                };
            }

            Future<GetCatalogContentCategoryRootsBySearchSourceResponse> catalogFuture = executorService.submit(catalogCallable);
            Future<GetFeaturedCategoriesResponse> featuredCategoriesFuture = null;
            if (featuredCategoriesCallable != null) {
                featuredCategoriesFuture = executorService.submit(featuredCategoriesCallable);
            }

            // Blocks on the catalog first, then on the featured call; a failure in either surfaces
            // as ExecutionException and discards both results.
            catalogResponse = catalogFuture.get();
            if (featuredCategoriesFuture != null) {
                featuredCategoriesResponse = featuredCategoriesFuture.get();
            }

            // When checkResponse rejects the catalog, the featured response is ignored and the
            // task returns null.
            if (checkResponse(catalogResponse, true)) {
                if (featuredCategoriesResponse != null) {
                    // A null error marks success; otherwise the message and code are logged and
                    // the catalog is returned without featured categories.
                    if (featuredCategoriesResponse.getError() == null) {
                        featuredCategoriesResponse.setResult(ensureNoDuplicates(featuredCategoriesResponse.getResult()));
                        catalogResponse.setFeaturedResult(featuredCategoriesResponse);
                    }
                    else {
                        ReaktorError error = featuredCategoriesResponse.getError();
                        String errMsg = "Error getting featured categories: " + error.getMsg() + " (" + error.getReaktorErrorCode() + ")";
                        AndroidLog.w(TAG, errMsg);
					}
				}
			} else {
                catalogResponse = null;
			}
		} catch (InterruptedException e) {
            // Interruption while waiting on the futures is handled the same way as a network
            // failure.
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
            return null;
        } catch (ExecutionException e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
            return null;
        } finally {
            executorService.shutdown();
        }
        return catalogResponse;
	}

    /**
     * Keeps the first category for each ID and preserves order, logging each later repeat; for IDs
     * A, B, A the result is A, B. The contains lookup on a list makes this quadratic in the list
     * size.
     */
    private List<ContentCategory> ensureNoDuplicates(List<ContentCategory> in) {
        List<String> categoryIdsToAdd = new ArrayList<>();
        List<ContentCategory> out = new ArrayList<>();
        for (ContentCategory category : in) {
            if (!categoryIdsToAdd.contains(category.getID())) {
                categoryIdsToAdd.add(category.getID());
                out.add(category);
            } else {
                AndroidLog.w(TAG, "Removing duplicate featured category: " + category.getID());
            }
        }
        return out;
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
