/*
 * init takes the Application and does nothing, so calling it early, late or more than once has no
 * effect.
 */
package com.evretro.wbhd.app.config;

import android.app.Application;

/**
 * App-wide configuration, set up once after consent (AppInitializersImp.initAppConfig). The tree
 * holds no setting of its own for it: the channel, hosts and device fields are constants of
 * PhoneMessage, so there is nothing left to configure here.
 */
public class AppConfig {

    public static void init(Application application) {
    }
}
