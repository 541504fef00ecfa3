/*
 * Lets ViewModelProvider create ViewModels whose constructors need injected dependencies. It looks
 * up a Provider for the requested class in an injected map and returns whatever that provider
 * builds. The lookup tries the exact class first, then falls back to a subtype.
 */
package com.gallevex.cloudlibrary.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class CloudLibraryViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public CloudLibraryViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fall back to the first registered class that is a subtype of the requested one.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // If several registered classes are subtypes, the first one the map's iteration
                // reaches wins. For example, asking for a base class that is registered only
                // through its subclass returns a subclass instance.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.get();
        } catch (Exception e) {
            // Wraps every failure from the provider in a RuntimeException, including unchecked
            // ones.
            throw new RuntimeException(e); }
    }
}
