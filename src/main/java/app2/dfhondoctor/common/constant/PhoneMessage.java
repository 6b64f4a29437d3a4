/*
 * Builds every server and H5 page address from BASE_URL by string concatenation when the class
 * loads. So the wbhd.base.url property must be set before first use, and later changes are not
 * seen. The H5 pages share one h5/ base, and the login and user-clause addresses are the same
 * page.
 */
package app2.dfhondoctor.common.constant;

import android.os.Build;

/**
 * Server addresses, H5 page addresses, channel and device fields of the app.
 * Every host comes from one setting: the system property {@code wbhd.base.url}
 * (default: the stand-in server on this machine).
 */
public class PhoneMessage {

    /**
     * 调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 服务器根地址，以 "/" 结尾
     */
    public static final String BASE_URL = System.getProperty("wbhd.base.url", "http://127.0.0.1:18080/");

    /**
     * Both alternate bases equal BASE_URL, so every API group goes to one host.
     */
    public static final String SINGLE_BASE_URL = BASE_URL;

    public static final String SOA_BASE_URL = BASE_URL;

    /**
     * h5 页面根地址，以 "/" 结尾
     */
    public static final String h5BaseUrl = BASE_URL + "h5/";

    /**
     * 带参数跳转的 h5 页面
     */
    public static final String WEB_PAGE_URL = h5BaseUrl;

    /**
     * Page paths carry no trailing slash: ageUrl is BASE_URL followed by h5/age.
     */
    public static final String ageUrl = h5BaseUrl + "age";
    public static final String privacyGameUrl = h5BaseUrl + "privacyGame";
    public static final String safePlayUrl = h5BaseUrl + "safePlay";
    public static final String userAgreementUrl = h5BaseUrl + "user";
    public static final String userInfoUrl = h5BaseUrl + "userInfo";
    public static final String privacyUrl = h5BaseUrl + "privacy";
    public static final String logOffUrl = h5BaseUrl + "logOff";
    public static final String payOrderUrl = h5BaseUrl + "payOrder";
    public static final String interactivePageUrl = h5BaseUrl + "interactive";
    public static final String onlinePlayUrl = h5BaseUrl + "onlinePlay";
    public static final String helpUrl = h5BaseUrl + "help";
    public static final String beiAnNumberUrl = h5BaseUrl + "beiAn";

    /**
     * 充值订单页，收到支付信息
     */
    public static final String PAY_URL = payOrderUrl;

    /**
     * 授权登录页，收到 app 登录信息
     */
    public static final String AUTH_LOGIN_URL = BASE_URL + "auth/login";

    public static final String URL_USER_CLAUSE = AUTH_LOGIN_URL;

    /**
     * 渠道
     */
    public static final String APP_CHANNEL = "official";

    public static final String BUGLY_APP_ID = "";

    /**
     * 一键登录 appId
     */
    public static final String ONE_KEY_LOGIN_APP_ID = "";

    /**
     * 设备号（androidId）
     */
    public static String androidId = "";

    /**
     * Joins brand, model and release with spaces once, at class load. It is not final, so other
     * code may replace it.
     */
    public static String deviceInfo = Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
}
