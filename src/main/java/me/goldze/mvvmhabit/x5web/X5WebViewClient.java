/*
 * Empty WebViewClient subclass that X5WebView accepts as its page-event receiver.
 */
package me.goldze.mvvmhabit.x5web;

import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
}
