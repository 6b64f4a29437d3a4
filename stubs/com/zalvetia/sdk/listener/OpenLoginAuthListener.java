// Stand-in for the one-key-login SDK's OpenLoginAuthListener (Whether the one-key auth page could be opened).
package com.zalvetia.sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
