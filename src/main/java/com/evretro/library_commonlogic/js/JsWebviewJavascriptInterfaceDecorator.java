/*
 * Wraps another bridge listener and forwards each callback to it, so the bridge can hold a
 * listener even when no delegate was supplied. Each forwarding method checks the delegate for null
 * first. Without a delegate, void callbacks do nothing and boolean callbacks return false.
 * getAppInfoCallBack differs: it never consults the delegate and always returns an empty string. A
 * subclass can override any single callback and keep forwarding the rest.
 */
package com.evretro.library_commonlogic.js;

import com.evretro.library_commonlogic.entity.AppReceiveGameParams;
import com.evretro.library_commonlogic.entity.WebMallEntity;

public class JsWebviewJavascriptInterfaceDecorator implements JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener {
    /**
     * Set only in the constructor and may be null; being private, it is never replaced afterwards.
     */
    private JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener mListener;
    public JsWebviewJavascriptInterfaceDecorator(JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener listener){
        this.mListener = listener;
    }

    @Override
    public boolean checkLoginStateCallBack() {
        // Example: with no delegate, the page is told the login check failed, and no login page is
        // opened.
        if(mListener != null){
            return mListener.checkLoginStateCallBack();
        }else{
            return false;
        }
    }

    @Override
    public boolean isLoginCallBack() {
        // Without a delegate, this reports the user as logged out.
        if(mListener != null){
            return mListener.isLoginCallBack();
        }else{
            return false;
        }
    }

    @Override
    public void startLoginCallBack() {
        if(mListener != null){
            mListener.startLoginCallBack();
        }
    }

    @Override
    public void saveAlbum(String content) {
        if(mListener != null){
            mListener.saveAlbum(content);
        }
    }

    @Override
    public void startBrowserUrlCallBack(String content) {
        // The value named content here reaches the delegate as the URL argument.
        if(mListener != null){
            mListener.startBrowserUrlCallBack(content);
        }
    }

    @Override
    public void startSavingCardCallBack() {
        if(mListener != null){
            mListener.startSavingCardCallBack();
        }
    }

    @Override
    public void startMineGiftCallBack() {
        if(mListener != null){
            mListener.startMineGiftCallBack();
        }
    }

    @Override
    public void startSupperGiftCallBack() {
        if(mListener != null){
            mListener.startSupperGiftCallBack();
        }
    }

    @Override
    public void startGiftDetailsCallBack(String url, String content) {
        if(mListener != null){
            mListener.startGiftDetailsCallBack(url, content);
        }
    }

    @Override
    public void startGameDetailsCallBack(AppReceiveGameParams receiveParams) {
        // The params object is passed on unchanged; the delegate decides whether to launch the app
        // or open game details.
        if(mListener != null){
            mListener.startGameDetailsCallBack(receiveParams);
        }
    }

    @Override
    public void minimizeWindowCallBack() {
        if(mListener != null){
            mListener.minimizeWindowCallBack();
        }
    }

    @Override
    public void startPlatformCoinCallBack() {
        if(mListener != null){
            mListener.startPlatformCoinCallBack();
        }
    }

    @Override
    public void startPointSignCallBack() {
        if(mListener != null){
            mListener.startPointSignCallBack();
        }
    }

    @Override
    public void saveAlbumOpenWechatCallback(String content) {
        if(mListener != null){
            mListener.saveAlbumOpenWechatCallback(content);
        }
    }

    @Override
    public boolean checkLocalApkExistCallBack(String packageName) {
        // Without a delegate, no package counts as installed.
        if(mListener != null){
            return mListener.checkLocalApkExistCallBack(packageName);
        }else{
            return false;
        }    }

    @Override
    public void finishCallBack() {
        if(mListener != null){
            mListener.finishCallBack();
        }
    }

    @Override
    public String getAppInfoCallBack() {
        // Returns "" even when a delegate exists, so the delegate's app info is not passed through
        // this wrapper.
        return "";
    }

    @Override
    public void loginOutCallBack(String message) {
        // Every call is forwarded; any throttling of repeated logouts is left to the delegate.
        if(mListener != null){
            mListener.loginOutCallBack(message);
        }
    }

    @Override
    public void shareEventCallback(WebMallEntity entity) {
        if(mListener != null){
            mListener.shareEventCallback(entity);
        }
    }

    @Override
    public void initH5EventCallback() {
        if(mListener != null){
            mListener.initH5EventCallback();
        }
    }

    @Override
    public void initAppUiEventCallback(WebMallEntity payEntity) {
        // Payment and init entities are forwarded as received, with no checks at this layer.
        if(mListener != null){
            mListener.initAppUiEventCallback(payEntity);
        }
    }

    @Override
    public void weChatPayCallback(WebMallEntity payEntity) {
        if(mListener != null){
            mListener.weChatPayCallback(payEntity);
        }
    }

    @Override
    public void aLiPayCallback(WebMallEntity payEntity) {
        if(mListener != null){
            mListener.aLiPayCallback(payEntity);
        }
    }

}
