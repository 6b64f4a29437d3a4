package xm.xxg.http;

/**
 * scheme 跳转的参数名
 */
public class SchemeKey {

    /**
     * 来源参数名
     */
    public static final String PARAMS_KEY = "params";

    /**
     * 数据参数名（Base64 的 SchemeEntity json）
     */
    public static final String DATA_KEY = "data";

    /**
     * 回到本应用的 scheme 地址
     */
    public static final String SCHEME_URL = "evretro://";
}
