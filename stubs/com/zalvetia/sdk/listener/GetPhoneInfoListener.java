// Stand-in for the one-key-login SDK's GetPhoneInfoListener (Result of the phone-number prefetch (OneKeyLoginManager.getPhoneInfo)).
package com.zalvetia.sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
