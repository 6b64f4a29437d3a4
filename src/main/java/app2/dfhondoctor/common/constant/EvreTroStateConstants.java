/*
 * Holds fixed strings and mode numbers shared across the app: a marker suffix, directory and file
 * names, a CDN base address, a request header line, and query suffixes that each start with "?" so
 * they can be appended after a resource path.
 */
package app2.dfhondoctor.common.constant;

public class EvreTroStateConstants {
    public static final String markerSuffix = "_evretro_";

    public static final String appDirName = "evretro";
    public static final String appName = "星玩";
    public static final String cdnBaseUrl = "https://cdn.media-host.example/";

    /**
     * Header name and value are kept in one string, split by the colon.
     */
    public static final String userAgentHeader = "Wbhd-User-Agent:Android";
    public static final String watermarkParams = "?watermark/4/text/5Lic5pa56Jm5QXBw/fontsize/1000/fill/I0ZGRkZGRg==/dissolve/15/rotate/-50/uw/300/uh/300/resize/0.7";
    /**
     * Shares the leading text of watermarkParams, for building a watermark with other text.
     */
    public static final String watermarkTextPrefix = "?watermark/4/text/";
    public static final String videoFrameParams = "?vframe/jpg/offset/0";
    public static final String imageThumbParams = "?imageView2/2/h/200";
    public static final String weixinHomeUrl = "https://mp.weixin.qq.com";
    public static final String upArrowSymbol = "↑";

    public static final String apkFileName = "evretro.apk";

    /**
     * Three mode values 0, 1 and 2, with 0 meaning no mode.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

}
