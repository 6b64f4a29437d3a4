// Stand-in for com.didichuxing.doraemonkit.DoKit, the DoKit debugging panel. The published dokitx
// installs a file-manager HTTP server, a multi-device control socket and its own data-binding
// mapper; it doesn't load here. Building it installs nothing.
package com.didichuxing.doraemonkit;

import android.app.Application;

public final class DoKit {

    private DoKit() {
    }

    public static final class Builder {
        private final Application app;
        private String productId;

        public Builder(Application app) {
            this.app = app;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        /** Installs the panel; the stand-in shows none. */
        public void build() {
        }
    }
}
