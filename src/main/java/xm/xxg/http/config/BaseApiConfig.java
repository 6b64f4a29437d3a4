/*
 * Holds one process-wide flag, false until setDebug sets it.
 */
package xm.xxg.http.config;

/**
 * 接口调试开关
 */
public class BaseApiConfig {

    public static boolean debug;

    public static void setDebug(boolean debug) {
        BaseApiConfig.debug = debug;
    }
}
