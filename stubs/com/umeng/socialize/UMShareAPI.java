// Stand-in for Umeng share's UMShareAPI. ShareAction hands links over with a plain intent, so no
// platform waits for an activity result and onActivityResult has nothing to deliver.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    /**
     * The context is ignored here; Umeng's get uses it to set up the share SDK.
     */
    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
