/*
 * Mutable holder for one activity result: the request code, the result code and the returned
 * Intent, which may be null.
 */
package me.goldze.mvvmhabit.entity;

import android.content.Intent;

public class ActivityResultInfo {
    public int resultCode;
    public Intent data;
    public int requestCode;

    /**
     * Arguments come in onActivityResult order, request code first, which differs from the field
     * order.
     */
    public ActivityResultInfo(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
