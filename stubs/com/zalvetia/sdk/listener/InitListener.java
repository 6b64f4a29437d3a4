// Stand-in for the one-key-login SDK's InitListener (Result of OneKeyLoginManager.init).
package com.zalvetia.sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
