/*
 * Passes a token between apps through view-intent URLs. A SchemeEntity is serialized to JSON,
 * Base64-encoded and appended as a query parameter to a target URL, which is then opened in one
 * named package. parseScheme reverses the JSON and Base64 steps on the receiving side.
 * returnRefreshToken chains building the entity, building the URL and opening it.
 */
package com.evretro.library_commonlogic.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app2.dfhondoctor.common.entity.scheme.SchemeEntity;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import xm.xxg.http.SchemeKey;

public class SchemeUtils {
    /**
     * 获取scheme 实例
     *
     * @param data
     * @return
     */
    public static SchemeEntity parseScheme(String data) {
        SchemeEntity schemeEntity = new SchemeEntity();
        // Null or empty input yields a fresh default entity rather than null, so callers can skip
        // a null check on this path.
        if (TextUtils.isEmpty(data)) {
            return schemeEntity;
        }
        // The input must be the bare Base64 text. The URL-encoding added by buildSchemeUrl has to
        // be undone before this call.
        byte[] bytes = EncodeUtils.base64Decode(data);
        return GsonUtils.fromJson(new String(bytes), SchemeEntity.class);
    }

    /**
     * 刷新token scheme
     *
     * @param token
     * @return schemeEntity
     */
    public static SchemeEntity buildRefreshScheme(String action, String token) {
        // Puts the calling app's own package into the entity so the receiver knows where to reply.
        String pksName = Utils.getApp().getPackageName();
        return new SchemeEntity(action, pksName, SchemeKey.SCHEME_URL, token);
    }

    /**
     * 创建scheme url
     *
     * @param url
     * @param schemeEntity
     */
    public static String buildSchemeUrl(String url, SchemeEntity schemeEntity) {
        // The variable named urlEncode actually holds the URL-decoded base URL.
        String urlEncode = EncodeUtils.urlDecode(url);
        String params = SchemeKey.PARAMS_KEY + "=" + "evreTro";
        String resultEncode = EncodeUtils.base64Encode2String(GsonUtils.toJson(schemeEntity).getBytes());
        String result = SchemeKey.DATA_KEY + "=" + EncodeUtils.urlEncode(resultEncode);
        return urlEncode + "?" + params + "&" + result;
    }

    /**
     * 跳转scheme 页面
     *
     * @param c
     * @param url
     * @param packageName 只交给这个包的应用
     */
    public static void openScheme(Context c, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(url));
            // Restricts resolution to that single package. If it is not installed, startActivity
            // throws and the toast is shown.
            intent.setPackage(packageName);
            // NEW_TASK is needed when c is not an Activity, as in returnRefreshTokenToApp, which
            // passes the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            c.startActivity(intent);
        } catch (ActivityNotFoundException x) {
            ToastUtils.showShort("目标应用未安装");
        } catch (Exception xj) {
            ToastUtils.showShort("目标应用未安装");
        }
    }

    /**
     * 回传token
     *
     * @param pk
     * @param packageName 请求方的包名
     * @param token
     */
    public static void returnRefreshToken(Context packageContext, String pk, String packageName, String token) {
        KLog.d("回传数据 " + pk);
        SchemeEntity schemeEntity = SchemeUtils.buildRefreshScheme("refresh_token", token);
        SchemeUtils.openScheme(packageContext, SchemeUtils.buildSchemeUrl(pk, schemeEntity), packageName);
    }

    public static void returnRefreshTokenToApp(String pk, String packageName, String token) {
        // Uses the application context, which relies on the NEW_TASK flag set in openScheme.
        returnRefreshToken(Utils.getApp(), pk, packageName, token);
    }
}
