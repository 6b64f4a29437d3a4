// Stand-in for the one-key-login SDK's ActionListener (Events on the auth page (e.g. privacy checkbox state)).
package com.zalvetia.sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
