/*
 * Turns a root-category load into a shelf load. When the category list arrives, it finds the id of
 * the category whose name matches the requested root category. It then fetches that category's
 * children on the networkIO executor and posts either the shelves or an error message to the
 * wrapped shelves callback on mainThread. The fields capture, at construction, everything that
 * second request needs.
 */
package com.gallevex.cloudlibrary.repository.shelves;

import com.gallevex.cloudlibrary.model.RootCategory;

import java.io.IOException;
import java.util.List;

class ShelvesApiRepositoryCategoriesCallback implements ShelvesRepository.LoadRootCategoriesCallback
{
	final ShelvesApiRepository repository;
	final RootCategory rootCategory;
	final String url;
	final String token;
	final List finalSources;
	final ShelvesRepository.LoadAvailableShelvesCallback callback;

	ShelvesApiRepositoryCategoriesCallback(ShelvesApiRepository repository, RootCategory rootCategory, String url, String token, List finalSources, ShelvesRepository.LoadAvailableShelvesCallback callback)
	{
		this.repository = repository;
		this.rootCategory = rootCategory;
		this.url = url;
		this.token = token;
		this.finalSources = finalSources;
		this.callback = callback;
	}

	@Override public void onCategoriesLoaded(final List<com.gallevex.cloudlibrary.db.model.RootCategory> rootCategories)
	{
		// getCategoryChildren can throw IOException, so the lookup and request run on networkIO,
		// and each outcome is posted separately to mainThread.
		repository.appExecutors.networkIO().execute(() ->
		{
			String rootCategoryId = null;
			for (com.gallevex.cloudlibrary.db.model.RootCategory category : rootCategories)
			{
				// Names are compared case-insensitively and the loop does not stop on a match, so
				// the last match wins. If nothing matches, rootCategoryId stays null and is passed
				// on as is.
				if (category.getCategoryName().equalsIgnoreCase(rootCategory.getRootCategoryName()))
					rootCategoryId = category.getCategoryId();
			}

			try
			{
				final List children = repository.getCategoryChildren(url, token, rootCategoryId, finalSources, false);
				repository.appExecutors.mainThread().execute(() -> callback.onShelvesLoaded(children));
			}
			catch (IOException e)
			{
				repository.appExecutors.mainThread().execute(() ->
				{
					final String message = repository.errorParser.parse("io_exception");
					callback.onShelvesNotLoaded(message);
				});
			}
		});
	}

	@Override public void onCategoriesNotLoaded(String message)
	{
		// A failed category load is forwarded unchanged to the shelves callback on mainThread, so
		// no shelf request is made.
		repository.appExecutors.mainThread().execute(() -> callback.onShelvesNotLoaded(message));
	}
}
