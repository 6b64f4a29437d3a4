// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (not on Maven Central): the handle the
// caller uses to switch the wrapped view between its content and status pages.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        loadLayout.showCallback(callbackClass);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    /** Hands the page's view to the transport; throws if that page was never added. */
    public LoadService setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        View view = loadLayout.getCallbackView(callbackClass);
        transport.order(loadLayout.getContext(), view);
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
