/*
 * Declares a toolbar ViewModel over DemoRepository that adds nothing to its parent; the
 * constructor only forwards the application, saved-state owner, default arguments and repository.
 */
package com.evretro.library_commonlogic.ui.js;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistryOwner;

import me.goldze.mvvmhabit.base.ToolbarViewModel;

import xm.xxg.http.data.DemoRepository;

public class JsWebviewViewModel extends ToolbarViewModel<DemoRepository> {


    public JsWebviewViewModel(@NonNull Application application, SavedStateRegistryOwner savedStateRegistryOwner, Bundle defaultArgs,  DemoRepository model) {
        super(application, savedStateRegistryOwner, defaultArgs, model);
    }

}
