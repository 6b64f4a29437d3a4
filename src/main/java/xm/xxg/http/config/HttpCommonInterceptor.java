/*
 * Reads the stored user on every request, so a login or logout takes effect on the next request
 * without rebuilding the client.
 */
package xm.xxg.http.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import app2.dfhondoctor.common.entity.user.User;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import xm.xxg.http.ProjectInfoUtils;

/**
 * 公共请求头：登录后的每个请求带上 token
 */
public class HttpCommonInterceptor implements Interceptor {

    public static final String TOKEN_HEADER = "token";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        User user = ProjectInfoUtils.getInstance().getUser();
        // With no user, or with an empty token, the request goes on unchanged.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            // header() replaces any token header the caller already set.
            builder.header(TOKEN_HEADER, user.getToken());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {

        public HttpCommonInterceptor build() {
            return new HttpCommonInterceptor();
        }
    }
}
