// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (not on Maven Central): the
// "success" state, which shows the wrapped content itself.
package com.kingja.loadsir.callback;

import android.view.View;

public final class SuccessCallback extends Callback {

    public SuccessCallback(View content) {
        super(content);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public Callback copy() {
        return this;
    }
}
