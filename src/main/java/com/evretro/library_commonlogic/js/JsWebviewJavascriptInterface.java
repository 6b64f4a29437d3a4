/*
 * Bridges JavaScript in a WebView to native code: each @JavascriptInterface method can be called
 * by name from the page and forwards to the one listener held in the listener field. The four
 * methods that return a value (checkLocalApkExist, checkLoginState, getAppInfo, isLogin) call the
 * listener at once on the calling thread and answer false or an empty string when none is set. All
 * other methods schedule their work with RxUtils.executeAsync. Inside onExecuteUI they turn any
 * JSON argument into WebMallEntity, AppReceiveGameParams or a string map, then call the matching
 * callback.
 */
package com.evretro.library_commonlogic.js;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.evretro.library_commonlogic.entity.AppReceiveGameParams;
import com.evretro.library_commonlogic.entity.WebMallEntity;

import java.io.Serializable;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;

public class JsWebviewJavascriptInterface {
    /**
     * Value-returning methods read this at call time, while deferred methods read it only inside
     * onExecuteUI, so a deferred call uses whatever listener is set when that block runs.
     */
    public  IJsWebviewJavascriptInterfaceListener listener;

    public JsWebviewJavascriptInterface(IJsWebviewJavascriptInterfaceListener listener) {
        this.listener = listener;
    }

    public void setListener(IJsWebviewJavascriptInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * After this, value-returning bridge methods answer false or an empty string, and any deferred
     * callback still pending finds null and does nothing.
     */
    public void clearListener() {
        this.listener = null;
    }

    /**
     * Has one callback per bridge method; callbacks for void bridge methods run from onExecuteUI,
     * while the four boolean or String callbacks run directly in the bridge call and their results
     * go straight back to JavaScript.
     */
    public interface IJsWebviewJavascriptInterfaceListener extends Serializable {

        /**
         * <p>支付宝支付</p>
         */
        void aLiPayCallback(WebMallEntity webMallEntity);

        /**
         * <p>检查本地apk是否存在</p>
         *
         * @return true表示存在
         */
        boolean checkLocalApkExistCallBack(String apkPackageName);
        /**
         * <p>检查登录状态</p>
         */
        boolean checkLoginStateCallBack();
        /**
         * <p>结束页面</p>
         */
        void finishCallBack();

        /**
         * <p>获取app信息</p>
         */
        String getAppInfoCallBack();

        /**
         * <p>初始化Ui事件</p>
         *
         */
        void initAppUiEventCallback(WebMallEntity webMallEntity);
        /**
         * <p>初始化H5事件</p>
         *
         */
        void initH5EventCallback();
        /**
         * <p>是否登录</p>
         */
        boolean isLoginCallBack();

        /**
         * <p>退出登录</p>
         */
        void loginOutCallBack(String loginOutUrl);
        /**
         * <p>最小化窗口</p>
         *
         */
        void minimizeWindowCallBack();

        /**
         * <p>保存到相册</p>*
         */
        void saveAlbum(String imgUrl);
        /**
         * <p>保存到相册打开微信</p>*
         */
        void saveAlbumOpenWechatCallback(String imgUrl);
        /**
         * <p>分享</p>
         */
        void shareEventCallback(WebMallEntity webMallEntity);
        /**
         * <p>打开浏览器</p>
         */
        void startBrowserUrlCallBack(String webUrl);

        /**
         * <p>打开游戏详情</p>
         */
        void startGameDetailsCallBack(AppReceiveGameParams gameParams);

        /**
         * <p>打开礼包详情</p>
         *
         */
        void startGiftDetailsCallBack(String giftId, String uid);

        /**
         * <p>进入登录页面</p>
         */
        void startLoginCallBack();

        /**
         * <p>我的礼包</p>
         */
        void startMineGiftCallBack();

        /**
         * <p>平台币</p>
         */
        void startPlatformCoinCallBack();

        /**
         * <p>积分签到</p>
         */
        void startPointSignCallBack();

        /**
         * <p>一折卡</p>
         */
        void startSavingCardCallBack();

        /**
         * <p>高v礼包</p>
         */
        void startSupperGiftCallBack();
        /**
         * <p>微信支付</p>
         */
        void weChatPayCallback(WebMallEntity webMallEntity);

    }

    /**
     * Bridge methods are invoked on a WebView background thread, so the listener call is deferred
     * through RxUtils.executeAsync into onExecuteUI. The JSON is parsed there, not here.
     */
    @JavascriptInterface
    public void aLiPay(String webMallEntity) {
        KLog.d(".......   aLiPay ");
        // The second argument is null and onExecuteUI ignores its entity parameter, so only the
        // deferral matters here.
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                // Checked inside the deferred block rather than before scheduling, because the
                // listener may be cleared or replaced in between.
                if (null != listener) {
                    // Gson maps the JSON keys onto WebMallEntity fields; keys with no matching
                    // field are ignored and missing ones keep their defaults.
                    listener.aLiPayCallback(GsonUtils.fromJson(webMallEntity, WebMallEntity.class));
                }

            }
        }, null);
    }

    /**
     * <p>检查本地apk是否存在</p>
     */
    @JavascriptInterface
    public boolean checkLocalApkExist(String apkName) {
        KLog.d("h5调用方法  checkLocalApkExist " + apkName);
        // With no listener JavaScript receives false, the same answer as for an APK that is not
        // present.
        return  null != listener ? listener.checkLocalApkExistCallBack(apkName) : false;
    }

    /**
     * <p>检查登录状态</p>
     */
    @JavascriptInterface
    public boolean   checkLoginState() {
        KLog.d("h5调用方法  checkLoginState ");
        // Runs synchronously because JavaScript waits for the boolean; the answer is false when no
        // listener is set.
        return  null != listener ? listener.checkLoginStateCallBack() : false;
    };

    @JavascriptInterface
    public void finish() {
        KLog.d("...............  finish");
        // Carries no payload; the request reaches finishCallBack only if a listener is still set
        // when onExecuteUI runs.
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener){
                    listener.finishCallBack();
                }

            }
        }, null);
    }

    /**
     * <p>获取app信息</p>
     */
    @JavascriptInterface
    public String getAppInfo() {
        // Falls back to an empty string rather than null when no listener is set; the result is
        // passed straight back to JavaScript.
        return  null != listener ? listener.getAppInfoCallBack() : "";
    };

    @JavascriptInterface
    public void initAppUiEvent(String webEntity) {
        KLog.d(".......   initAppUiEvent  " + webEntity);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Parses into the same WebMallEntity type that the payment and share methods
                    // use.
                    listener.initAppUiEventCallback(GsonUtils.fromJson(webEntity, WebMallEntity.class));

                }

            }
        }, null);

    }
    @JavascriptInterface
    public void   initH5Event() {
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.initH5EventCallback();
                }

            }
        }, null);
    };
    /**
     * <p>是否登录</p>
     *
     */
    @JavascriptInterface
    public boolean isLogin() {
        KLog.d("h5调用方法  isLogin ");
        // Forwards to isLoginCallBack, a separate callback from the one checkLoginState uses, so
        // the two can answer differently.
        return  null != listener ? listener.isLoginCallBack() : false;
    };

    /**
     * <p>退出登录</p>
     */
    @JavascriptInterface
    public void loginOut(String params) {
        KLog.d("h5调用方法  loginOut   " + params);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Passes the raw argument string unparsed into loginOutCallBack.
                    listener.loginOutCallBack(params);
                }

            }
        }, null);
    };

    /**
     * <p>最小化窗口</p>
     *
     */
    @JavascriptInterface
    public void minimizeWindow() {
        KLog.d("h5调用方法  minimizeWindow");
        // Deferred like finish; if no listener is set when the block runs, the request is dropped.
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.minimizeWindowCallBack();
                }

            }
        }, null);
    };
    /**
     * <p>保存到相册</p>*
     */
    @JavascriptInterface
    public void saveAlbum(String webMallEntity){
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Receives a whole WebMallEntity as JSON but hands the listener only its
                    // getImgUrl value.
                    listener.saveAlbum(GsonUtils.fromJson(webMallEntity, WebMallEntity.class).getImgUrl());
                }
            }
        }, null);
    };
    /**
     * <p>保存到相册打开微信</p>*
     */
    @JavascriptInterface
    public void saveAlbumOpenWeChat(String webMallEntity){
        KLog.d("...........   " + webMallEntity);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Same parsing as saveAlbum, but routed to saveAlbumOpenWechatCallback; the
                    // argument is logged before scheduling.
                    listener.saveAlbumOpenWechatCallback(GsonUtils.fromJson(webMallEntity, WebMallEntity.class).getImgUrl());
                }
            }
        }, null);
    };


    /**
     * <p>分享</p>
     */
    @JavascriptInterface
    public void shareEvent(String webMallEntity) {
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Hands over the full parsed entity, unlike saveAlbum, which extracts only the
                    // image URL.
                    listener.shareEventCallback( GsonUtils.fromJson(webMallEntity, WebMallEntity.class));
                }

            }
        }, null);
    }

    /**
     * <p>打开浏览器</p>*
     */
    @JavascriptInterface
    public void startBrowserUrl(String webUrl) {
        KLog.d("h5调用方法  startBrowserUrl " + webUrl);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // The URL is forwarded as received, with no parsing or checking here.
                    listener.startBrowserUrlCallBack(webUrl);
                }

            }
        }, null);
    };
    /**
     * <p>打开游戏详情</p>*
     */
    @JavascriptInterface
    public void startGameDetails(String gameParams) {
        KLog.d("h5调用方法  startGameDetails " + gameParams);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Gson fills AppReceiveGameParams by field name, so
                    // {"gameId":"12","autoDownload":true} gives gameId 12, autoDownload true and
                    // openPackageName null.
                    listener.startGameDetailsCallBack(GsonUtils.fromJson(gameParams, AppReceiveGameParams.class));
                }

            }
        }, null);
    };
    /**
     * <p>打开礼包详情</p>*
     */
    @JavascriptInterface
    public void startGiftDetails(String giftParams) {
        KLog.d("h5调用方法  startGiftDetails " + giftParams);
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    try {
                        // Reads the argument as a String-to-String map, so
                        // {"giftId":"7","uid":"u1"} gives startGiftDetailsCallBack("7", "u1"). A
                        // missing key passes null, and the empty catch drops any exception from
                        // parsing or from the callback, so nothing further happens.
                        Map<String,String> giftInfo =  GsonUtils.fromJson(giftParams,   GsonUtils.getMapType(String.class ,String.class));
                        listener.startGiftDetailsCallBack( giftInfo.get("giftId"),giftInfo.get("uid"));
                    }catch (Exception e){

                    }

                }

            }
        }, null);
    };
    /**
     * <p>进入登录页面</p>
     */
    @JavascriptInterface
    public void startLogin() {
        KLog.d("h5调用方法  startLogin");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.startLoginCallBack();
                }

            }
        }, null);
    };

    /**
     * <p>我的礼包</p>*
     *
     */
    @JavascriptInterface
    public void startMineGift() {
        // Each parameterless start method from startLogin to startSupperGift logs its name and
        // schedules one no-argument callback, so a new one follows the same pattern.
        KLog.d("h5调用方法  startMineGift");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.startMineGiftCallBack();
                }

            }
        }, null);
    };

    /**
     * <p>平台币</p>*
     *
     */
    @JavascriptInterface
    public void startPlatformCoin() {
        KLog.d("h5调用方法  startPlatformCoin");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.startPlatformCoinCallBack();
                }

            }
        }, null);
    };


    /**
     * <p>积分签到</p>
     */
    @JavascriptInterface
    public void startPointSign() {
        KLog.d("h5调用方法  startPointSign");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.startPointSignCallBack();
                }

            }
        }, null);
    };

    /**
     * <p>一折卡</p>*
     *
     */
    @JavascriptInterface
    public void startSavingCard() {
        KLog.d("h5调用方法  startSavingCard");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.startSavingCardCallBack();
                }

            }
        }, null);
    };
    /**
     * <p>高v礼包</p>
     */
    @JavascriptInterface
    public void startSupperGift() {
        KLog.d("h5调用方法  startSupperGift");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    listener.startSupperGiftCallBack();
                }

            }
        }, null);
    };
    /**
     * <p>微信支付</p>*
     */
    @JavascriptInterface
    public void   weChatPay(String webMallEntity) {
        KLog.d(".......   weChatPay ");
        RxUtils.executeAsync(new ExcuteAsyListenerAdapter() {
            @Override
            public void onExecuteUI(Object entity) {
                if (null != listener) {
                    // Parsed and delivered the same way as aLiPay; only the target callback
                    // differs.
                    listener.weChatPayCallback(GsonUtils.fromJson(webMallEntity, WebMallEntity.class));
                }

            }
        }, null);

    };

}
