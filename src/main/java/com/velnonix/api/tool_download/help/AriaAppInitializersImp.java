/*
 * Registered through AutoService as an AppInitializersInterface implementation, so ServiceLoader
 * can find it. Its only work is calling Aria.init with the Application in the main-process hook;
 * the other hooks are empty and the priority is 0.
 */
package com.velnonix.api.tool_download.help;

import android.app.Application;

import androidx.annotation.NonNull;

import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.arialyy.aria.core.Aria;
import com.google.auto.service.AutoService;

@AutoService(AppInitializersInterface.class)
public class AriaAppInitializersImp implements AppInitializersInterface {
    @Override
    public void onMainProcess(@NonNull Application application) {
        // Aria is set up only from this hook, not from onCreate or the executor hooks.
        initAria(application);
    }

    @Override
    public void onBeforeExecute(@NonNull Application application) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onIoExecute(@NonNull Application application) {

    }

    @Override
    public void onUiExecute(@NonNull Application application) {

    }

    @Override
    public int getPriority() {
        return 0;
    }


    public final void initAria(Application application) {
        Aria.init(application);
    }
}
