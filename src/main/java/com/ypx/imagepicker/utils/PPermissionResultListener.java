/*
 * Declares one no-argument success callback and no method for a refused outcome.
 */
package com.ypx.imagepicker.utils;

/**
 * 权限申请的回调接口
 */
public interface PPermissionResultListener {
    void onSuccess();
}
