/*
 * Builds view models by reflection. createInitializer returns a ViewModelInitializer whose block
 * finds the four-argument constructor and fills it from the app, the provider's creation extras
 * and the one repository made when the singleton loads. A class without that public constructor
 * fails only when the provider first creates it.
 */
package xm.xxg.http;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.savedstate.SavedStateRegistryOwner;

import com.blankj.utilcode.util.Utils;

import xm.xxg.http.data.DemoRepository;

/**
 * Creates every view model with the shared repository. The view models take
 * (Application, SavedStateRegistryOwner?, Bundle?, DemoRepository).
 */
public class AppViewModelFactory {

    private static final AppViewModelFactory INSTANCE = new AppViewModelFactory();

    public static AppViewModelFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Created once together with INSTANCE, so every view model receives the same repository.
     */
    private final DemoRepository repository = Injection.provideRepository();

    public DemoRepository getRepository() {
        return repository;
    }

    /**
     * The owner and arguments come from the creation extras of the ViewModelProvider.
     */
    public <T extends ViewModel> ViewModelInitializer<T> createInitializer(Class<T> modelClass) {
        return new ViewModelInitializer<>(modelClass, extras -> {
            try {
                // The creation extras give null for a key they lack, and that null is passed
                // straight to the constructor.
                return modelClass
                        .getConstructor(Application.class, SavedStateRegistryOwner.class, Bundle.class, DemoRepository.class)
                        .newInstance(Utils.getApp(),
                                extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY),
                                extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY),
                                getRepository());
            } catch (ReflectiveOperationException e) {
                // Also covers a constructor that throws, since InvocationTargetException is a
                // ReflectiveOperationException.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        });
    }
}
