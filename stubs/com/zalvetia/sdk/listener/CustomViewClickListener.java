// Stand-in for the one-key-login SDK's click callback of a custom view added to the auth page.
package com.zalvetia.sdk.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewClickListener {
    void onClick(Context context, View view);
}
