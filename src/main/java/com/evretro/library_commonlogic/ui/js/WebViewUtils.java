/*
 * Builds the URLs and encoded parameter strings that native screens pass to H5 pages, and launches
 * online-game pages. getPageUrl maps a page-type key to an address. The encode and build helpers
 * put the current token, device info and androidId into JSON and Base64 it. The three launchers
 * share one sequence: check the open-game limit, build an h5_on_line_play WebViewConfig with the
 * encoded game token as ext, then start H5GameWebViewActivity. injectImageFitScript runs
 * JavaScript inside a loaded page.
 */
package com.evretro.library_commonlogic.ui.js;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.fragment.app.FragmentActivity;

import app2.dfhondoctor.common.constant.PhoneMessage;
import app2.dfhondoctor.common.entity.user.User;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;
import com.evretro.library_commonlogic.entity.H5TargetPageParams;
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig;
import com.evretro.library_commonlogic.ui.js.dialog.game.H5GameListDialog;
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage;
import com.evretro.library_commonlogic.ui.js.game.H5GameWebViewActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import xm.xxg.http.AppViewModelFactory;

/**
 * @des h5跳转 工具类
 */
public class WebViewUtils {



    /**
     * 检查 游戏 是否已达到 最大在线数量
     */
    public static boolean checkGameLimit(String gameId) {
        // H5FlowManage decides whether the pool is full for this gameId; callers launch only when
        // this method returns false.
        boolean full = H5FlowManage.INSTANCE.isPoolFull(gameId);
        if (full) {
            // The list dialog appears only when the top activity is a FragmentActivity, while the
            // toast shows either way.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity instanceof FragmentActivity) {
                H5GameListDialog dialog = new H5GameListDialog();
                dialog.show2(((FragmentActivity) activity).getSupportFragmentManager());
            }
            ToastUtils.showShort("最多打开3个在线玩游戏");
        }
        return full;
    }

    /**
     * web 基本 必要的 配置信息
     *
     * @param pageType 页面类型
     * @return url
     */
    public static String getPageUrl(String pageType) {
        // Unknown keys fall through to the default address rather than yielding an empty string; a
        // null pageType throws NullPointerException at the switch.
        String url = "";
        switch (pageType) {
            case "age":// 加载 年龄段
                url = PhoneMessage.ageUrl;
                break;
            case "privacyUrlGame":// 各游戏 私隐条约
                url = PhoneMessage.privacyGameUrl;
                break;
            case "safePlay":// 安全游戏
                url = PhoneMessage.safePlayUrl;
                break;
            case "user":// 用户协约
                url = PhoneMessage.userAgreementUrl;
                break;
            case "userInfo":// 个人信息收集清单
                url = PhoneMessage.userInfoUrl;
                break;
            case "privacy":// 个人信息保护
                url = PhoneMessage.privacyUrl;
                break;
            case "logOff":// 账号注销
                url = PhoneMessage.logOffUrl;
                break;
            case "platform_pay_order":// 充值订单
                url = PhoneMessage.payOrderUrl;
                break;
            case "h5_interactive_page":// 弹窗 的跳转地址
                url = PhoneMessage.interactivePageUrl;
                break;
            case "h5_on_line_play":// 在线玩游戏h5
                url = PhoneMessage.onlinePlayUrl;
                break;
            case "help":// 帮助
                url = PhoneMessage.helpUrl;
                break;
            case "bei_an_number":// 备案编号
                url = PhoneMessage.beiAnNumberUrl;
                break;
            //h5 相关
            case "qian_dao":// 签到
                // The H5 cases append a path to h5BaseUrl, e.g. "vip_quanyi" gives h5BaseUrl +
                // "vip/quanyi", while "qian_dao" uses the base itself.
                url = PhoneMessage.h5BaseUrl;
                break;
            case "qian_dao_details":// 签到详情
                url = PhoneMessage.h5BaseUrl + "qiandao/";
                break;
            case "648":// 648
                url = PhoneMessage.h5BaseUrl + "648";
                break;
            case "ling_quan":// 领券
                url = PhoneMessage.h5BaseUrl + "lingquan";
                break;
            case "fang_xin_wan":// 放心玩
                url = PhoneMessage.h5BaseUrl + "fangxinwan";
                break;
            case "vip":// vip
                url = PhoneMessage.h5BaseUrl + "vip";
                break;
            case "vip_quanyi":// vip权益
                url = PhoneMessage.h5BaseUrl + "vip/quanyi";
                break;
            case "vip_chengzhangzhi":// vip成长值
                url = PhoneMessage.h5BaseUrl + "vip/chengzhangzhi";
                break;
            case "pointStore":
                url = PhoneMessage.h5BaseUrl + "pointStore";
                break;
            case "bonusPack":
                url = PhoneMessage.h5BaseUrl + "bonusPack";
                break;
            default:
                url = "https://www.baidu.com/";
                break;
        }

        return url;
    }




    /**
     * 組裝在線攜帶的參數
     */
    public static String encodeGameToken(String gameId) {
        JsonObject token = new JsonObject();
        // The payload is a JSON object with fields in insertion order, e.g.
        // {"token":"t","gameId":"42","androidId":"a"}, and its bytes are then Base64-encoded.
        token.addProperty("token", getToken());
        token.addProperty("gameId", gameId);
        token.addProperty("androidId", PhoneMessage.androidId);
        return EncodeUtils.base64Encode2String(token.toString().getBytes());
    }

    /**
     * 游戏webView 加载的参数
     */
    public static String buildPageParamsByGame(String gameId) {
        H5TargetPageParams params = createPageParams();
        // Game pages use targetPage 2 and carry the game id as signId.
        params.setTargetPage(2);
        params.setSignId(gameId);
        return encodeParams(params);
    }

    /**
     * 非游戏 类型的跳转参数
     */
    public static String buildPageParamsByType(int targetPage) {
        H5TargetPageParams params = createPageParams();
        params.setTargetPage(targetPage);
        return encodeParams(params);
    }

    /**
     * Serializes params with Gson, passes the JSON through EncodeUtils.urlDecode, and
     * Base64-encodes the bytes of the result.
     */
    public static String encodeParams(H5TargetPageParams params) {
        //转json后再编码两次
        String toJson = GsonUtils.toJson(params);
        String base64 = EncodeUtils.urlDecode(toJson);
        return EncodeUtils.base64Encode2String(base64.getBytes());

    }

    /**
     * Every page payload starts from the current token (empty when logged out), the device info
     * passed through EncodeUtils.urlEncode, and the androidId.
     */
    public static H5TargetPageParams createPageParams() {
        //传递给h5的字段
        return new H5TargetPageParams(getToken(), EncodeUtils.urlEncode(PhoneMessage.deviceInfo), PhoneMessage.androidId);
    }

    /**
     * 携帶token參數
     */
    public static String encodeTokenOnly() {
        JsonObject token = new JsonObject();
        token.addProperty("token", getToken());
        // Same Base64 JSON form as encodeGameToken but with only the token field, e.g.
        // {"token":""} when no user is logged in.
        return EncodeUtils.base64Encode2String(token.toString().getBytes());
    }

    public static String getToken() {
        // The user is read from the shared repository on every call, so the token follows the
        // current login state.
        User user = AppViewModelFactory.getInstance().getRepository().getUser();
        if (user != null) {
            return user.getToken();
        }
        // Without a user the token is an empty string.
        return "";
    }

    public static void launchOnlineGame(String gameId,ActivityResultCaller componentActivity, Context context, BindingCommand command){
        // When the pool is full, checkGameLimit has already shown its dialog and toast, and
        // nothing launches.
        if (!checkGameLimit(gameId)) {
            WebViewConfig webViewConfig = new WebViewConfig();
            webViewConfig.setPageType("h5_on_line_play");
            webViewConfig.setExt(WebViewUtils.encodeGameToken(gameId));
            // The encoded game token travels in ext, while gameId is also passed separately to the
            // activity.
            webViewConfig.setMargin(false);
            // Unlike the other two launchers, this one passes a result caller and command for a
            // result-based start.
            H5GameWebViewActivity.Companion.startForResult(webViewConfig, gameId,componentActivity,context,command);
        }
    }



    /**
     * 注入JavaScript代码以调整图片适配宽度
     */
    public static void injectImageFitScript(WebView webView) {
        // Resets body margin and padding and hides horizontal overflow, then sets any image wider
        // than the viewport to full width with auto height. Images not yet loaded report
        // naturalWidth 0 and are skipped, so the script should run after the page loads.
        String js = "javascript:(function() { " +
                "document.body.style.margin='0';" +  // 移除边距
                "document.body.style.padding='0';" +
                "document.body.style.overflowX='hidden';" +
                "var imgs = document.getElementsByTagName('img'); " +
                "for (var i = 0; i < imgs.length; i++) { " +
                "var img = imgs[i]; " +
                "var screenWidth = window.innerWidth || document.documentElement.clientWidth || document.body.clientWidth; " +
                "if (img.naturalWidth > screenWidth) { " +
                "img.style.width = '100%'; " +
                "img.style.height = 'auto'; " +
                "img.style.display = 'block'; " +
                "} " +
                "} " +
                "})()";
        // loadUrl with a javascript: URL runs the script in the current page instead of navigating
        // away.
        webView.loadUrl(js);
    }

    /**
     * Same config as launchOnlineGame, but started from a plain Context with no result callback.
     */
    public static void launchOnlineGameInContext(Context context, String gameId) {
        if (!checkGameLimit(gameId)) {
            WebViewConfig webViewConfig = new WebViewConfig();
            webViewConfig.setPageType("h5_on_line_play");
            webViewConfig.setExt(WebViewUtils.encodeGameToken(gameId));
            webViewConfig.setMargin(false);
            H5GameWebViewActivity.Companion.start(context, webViewConfig, gameId);
        }
    }

    /**
     * Same config again, started through the ViewModel's startFromViewModel path.
     */
    public static void launchOnlineGameFromModel(BaseViewModel baseViewModel, String gameId) {
        if (!checkGameLimit(gameId)) {
            WebViewConfig webViewConfig = new WebViewConfig();
            webViewConfig.setPageType("h5_on_line_play");
            webViewConfig.setExt(WebViewUtils.encodeGameToken(gameId));
            webViewConfig.setMargin(false);
            H5GameWebViewActivity.Companion.startFromViewModel(baseViewModel, webViewConfig, gameId);
        }
    }
}
