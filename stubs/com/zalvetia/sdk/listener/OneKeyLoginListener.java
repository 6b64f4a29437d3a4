// Stand-in for the one-key-login SDK's OneKeyLoginListener (Outcome of a one-key login on the auth page (1000 = token in the JSON result)).
package com.zalvetia.sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
