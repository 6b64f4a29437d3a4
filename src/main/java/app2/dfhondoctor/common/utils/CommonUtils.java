/*
 * Formats values for display in an Android app and parses the strings those formatters take. It
 * covers relative and calendar-aware dates, counts and amounts shortened with 万/亿, prices,
 * percentages and masked phone numbers and IDs, plus spans where the middle part is colored. The
 * regex checks isInteger and isDecimal pick the branch in isEmptyOrZero, formatCountString and
 * formatYuanPrice. Other helpers split and join lists, build a watermark query, open a URL and
 * find the top edge of the nearest visible view. All methods are static and read only the utilcode
 * application, resources and the system clock.
 */
package app2.dfhondoctor.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.icu.util.Calendar;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app2.dfhondoctor.common.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CommonUtils {

    /**
     * Needs +86 or +99, then one of the listed prefixes, then exactly eight digits; the four-digit
     * prefixes are tried only after the shorter alternatives fail.
     */
    public static final String PHONE_NUMBER_REGEX = "(\\+86|\\+99)(139|138|137|136|135|134|133|132|131|130|189|188|187|186|185|184|183|182|181|180|179|178|177|176|175|174|173|172|171|170|166|165|164|163|162|161|160|159|158|157|156|155|154|153|152|151|150|149|148|147|146|145|144|143|142|141|140|1390|1391|1392|1393|1394|1395|1396|1397|1398|1399)[0-9]{8}";

    public static CharSequence buildPercentSpan(String prefix, Double value, String suffix) {
        // The cast truncates toward zero, so 0.456 gives "45%" and 0.999 gives "99%"; a null value
        // throws when it is unboxed.
        return buildColoredSpan(prefix, (int) (value * 100) + "%", suffix);
    }

    public static CharSequence buildColoredSpan(String prefix, String value, String suffix) {
        // In SpanUtils, color and font proportion apply to the last appended segment, so only
        // value is drawn in the main color at 1.2x size.
        return new SpanUtils()
                .append(prefix)
                .append(value)
                .setForegroundColor(ColorUtils.getColor(R.color.color_main))
                .setFontProportion(1.2f)
                .append(suffix)
                .create();

    }

    @SuppressLint("NewApi")
    public static String formatRelativeTime(long milliseconds) {
        StringBuffer sb = new StringBuffer();
        // Despite the name, this holds elapsed milliseconds; a future timestamp makes it negative.
        long mins = (System.currentTimeMillis() - milliseconds);
        // The divisions up to 1000f run on longs before the float step and ceil; 90 minutes
        // (5,400,000 ms) gives 5,400,000/60/60 = 1500, then 1.5 h, so h = 2.
        long h = (long) Math.ceil((mins / 60 / 60 / 1000f));
        long d = (long) Math.ceil((mins / 24 / 60 / 60 / 1000f));
        // Months are counted as 30 days, so 45 days elapsed gives ceil(1.5) = 2.
        long m = (long) Math.ceil((mins / 30 / 24 / 60 / 60 / 1000f));

        // These fields come from the current clock and are printed only in the twelve-month branch
        // below.
        Calendar now = Calendar.getInstance();
        long y = now.get(Calendar.YEAR);
        long month = now.get(Calendar.MONTH) + 1;
        long day = now.get(Calendar.DAY_OF_MONTH);
        long hour = now.get(Calendar.HOUR_OF_DAY);
        long min = now.get(Calendar.MINUTE);

        // Checks run from the largest unit down; m - 1 > 0 means m is at least 2, so more than 30
        // days have passed.
        if (m - 1 > 0) {
            // m reaches 12 once more than 330 days have passed; the fields are joined without zero
            // padding.
            if (m >= 12) {
                sb.append(y + "." + month + "." + day + " " + hour + ":" + min);
            } else {
                sb.append(m + "个月");
            }
        } else if (d - 1 > 0) {
            if (d >= 30) {
                sb.append("1个月");
            } else {
                sb.append(d + "天");
            }
        } else if (h - 1 > 0) {
            if (h >= 24) {
                sb.append("1天");
            }
        }

        // Anything up to a day, and any future timestamp, ends up as "1天".
        if (StringUtils.isEmpty(sb.toString())) {
            sb.append("1天");
        }

        return sb.toString();
    }

    /**
     * An empty start or end returns "" instead of a half-filled range.
     */
    public static String formatTimeRange(String start, String end) {
        if (StringUtils.isEmpty(start)) {
            return "";
        }
        if (StringUtils.isEmpty(end)) {
            return "";
        }

        // string2Date uses the library's default pattern, so the input is expected as "yyyy-MM-dd
        // HH:mm:ss" and is shown again without seconds.
        String sStartDate = TimeUtils.date2String(TimeUtils.string2Date(start), "yyyy-MM-dd HH:mm");

        String sEndDate = TimeUtils.date2String(TimeUtils.string2Date(end), "yyyy-MM-dd HH:mm");

        // The two times are joined with a full-width tilde.
        return sStartDate + "～" + sEndDate;
    }

    public static int toHoursRoundUp(int minutes) {
        // Zero, negative and all values up to 60 minutes count as one hour.
        if (minutes <= 60) {
            return 1;
        } else {
            // total hours
            double d = BigDecimalUtils.divideWithScale(minutes, 60d, 0);
            return (int) d;
        }
    }

    public static String generateUuid() {
        // Removing the dashes leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Each pair of hex digits becomes one byte, high nibble first: "1aff" gives {0x1a, (byte)
     * 0xff}. An odd length throws at charAt(i + 1), and Character.digit gives -1 for a non-hex
     * character, which goes into the byte.
     */
    public static byte[] hexStringToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    public static String formatPositiveNumber(int number) {
        // Zero and negative numbers become "", so a counter with nothing to show stays blank.
        return number > 0 ? "" + number : "";
    }

    public static boolean isAppDebuggable() {
        Application app = Utils.getApp();
        // Without a registered application there are no flags to read, so the answer is false.
        if (app == null) {
            return false;
        }
        boolean debuggable = false;
        try {
            debuggable = ((Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception ex) {
        }
        return debuggable;
    }

    /**
     * Empty strings, "0", "0.00" and ".0" count as empty or zero. A leading minus matches neither
     * regex, so "-5" returns false.
     */
    public static boolean isEmptyOrZero(String value) {
        if (StringUtils.isEmpty(value)) {
            return true;
        }
        // The integer check comes first so "0" is parsed with parseInt; the decimal regex also
        // accepts "0" and gives the same result.
        if (isInteger(value) && Integer.parseInt(value) <= 0) {
            return true;
        }
        if (isDecimal(value) && Double.parseDouble(value) <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean anyEmpty(Object... items) {
        for (Object item : items) {
            if (isEmptyObject(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only null, empty strings and Integer 0 count as empty; Long 0, Double 0.0 and empty
     * collections do not.
     */
    public static boolean isEmptyObject(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof String) {
            String value = (String) object;
            return StringUtils.isEmpty(value);
        }
        if (object instanceof Integer) {
            Integer value = (Integer) object;
            return value == 0;
        }
        return false;
    }

    /**
     * A non-String item repeats the last String seen, or "" if there was none yet, so ["a", 5,
     * "b"] joined with "," gives "a,a,b".
     */
    public static String joinList(List list, String join) {
        if (list == null
                || list.size() < 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof String) {
                str = (String) item;
            }

            sb.append(str);
            if (i != list.size() - 1) {
                sb.append(join);
            }
        }
        if (!list.isEmpty()) {
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Works like joinList with "\n" as the separator, with the same rule for non-String items.
     */
    public static String joinWithNewline(List list) {
        if (list == null
                || list.size() < 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item instanceof String) {
                str = (String) item;
            }

            sb.append(str);
            if (i != list.size() - 1) {
                sb.append("\n");
            }
        }
        if (!list.isEmpty()) {
            return sb.toString();
        } else {
            return "";
        }
    }

    public static void openUrl(Context context, String url) {
        // An empty URL shows a toast and starts no activity.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("地址为空啦....");
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Fails when no activity handles the URI; that failure is caught and only printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> splitByComma(String value) {
        return splitToList(value, ",");
    }

    /**
     * regex goes to String.split, so "." or "|" must be escaped. Trailing empty parts are dropped
     * ("a,b,," gives [a, b]), and empty input gives an empty list, not [""].
     */
    public static List<String> splitToList(String values, String regex) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (StringUtils.isEmpty(values)) {
            return arrayList;
        }
        for (String value : values.split(regex)) {
            arrayList.add(value);
        }
        return arrayList;
    }

    /**
     * Returns only the query string, not url with it appended. The text segment of the template is
     * replaced by the URL-safe Base64 of url, and an empty url is returned as is.
     */
    public static String buildWatermarkUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        String sTemp = "?watermark/4/text/5Lic5pa56Jm5QXBw/fontsize/1000/fill/I0ZGRkZGRg==/dissolve/15/rotate/-50/uw/300/uh/300/resize/0.7";
        String base64UrlStr = base64UrlEncode(url);
        return sTemp.replace("5Lic5pa56Jm5QXBw", base64UrlStr);
    }

    public static String base64UrlEncode(String singleContent) {
        if (StringUtils.isEmpty(singleContent)) {
            return singleContent;
        }
        // NO_WRAP keeps the output on one line; getBytes uses the platform default charset.
        String base64Str = Base64.encodeToString(singleContent.getBytes(), Base64.NO_WRAP);
        // Standard Base64 is mapped to the URL-safe alphabet and padding is removed: "ab" encodes
        // to "YWI=" and is returned as "YWI".
        return base64Str.replace('+', '-').replace('/', '_').replace("=", "");
    }

    public static double safeParseDouble(String chars) {
        try {
            return Double.parseDouble(chars);
        } catch (Exception ex) {
            // Null or text that cannot be parsed gives -1, which looks the same as a real -1.
            return -1;
        }
    }

    public static int safeParseInt(String chars) {
        if (StringUtils.isEmpty(chars)) {
            return -1;
        }
        // Only non-negative integers without leading zeros pass: "007" gives -1. A value past the
        // int range still matches, and parseInt then throws NumberFormatException.
        boolean m = RegexUtils.isMatch("^[1-9]\\d*|0$", chars);
        if (m) {
            return Integer.parseInt(chars);
        } else {
            return -1;
        }
    }

    public static boolean isDecimal(String t) {
        if (StringUtils.isEmpty(t)) {
            return false;
        }
        // RegexUtils.isMatch needs the whole string to match. Accepted: "1.5", "1.", "0.25", ".0",
        // "0.00", "0". Rejected: "12" (no point), "0.0" only through the 0?\.0+ branch, and any
        // sign.
        boolean m = RegexUtils.isMatch("^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0$", t);
        return m;
    }

    public static boolean isInteger(String t) {
        if (StringUtils.isEmpty(t)) {
            return false;
        }
        boolean m = RegexUtils.isMatch("^[1-9]\\d*|0$", t);
        return m;
    }

    /**
     * A visible child returns its own top. A GONE child takes the bottom of the nearest earlier
     * sibling that is not GONE; if it is the first child, it takes its parent's top. If that
     * parent is also GONE, the walk climbs a level and looks at the parent's earlier sibling.
     */
    public static int getVisibleTop(View child) {
        if (child == null) {
            return 0;
        }
        int i = child.getTop();
        View p = child;
        while (p.getVisibility() == View.GONE) {
            ViewParent pp = p.getParent();
            if (pp instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) pp;
                // indexOfChild gives the child's position, so pCount > 0 means there is an earlier
                // sibling to check.
                int pCount = vg.indexOfChild(p);
                if (pCount > 0) {
                    p = vg.getChildAt(pCount - 1);
                    if (p.getVisibility() != View.GONE) {
                        i = p.getBottom();
                        break;
                    }
                } else if (vg.getVisibility() != View.GONE) {
                    i = vg.getTop();
                    break;
                } else {
                    pp = vg.getParent();
                    if (pp instanceof ViewGroup) {
                        p = vg;
                        vg = (ViewGroup) pp;
                        pCount = vg.indexOfChild(p);
                        if (pCount > 0) {
                            p = vg.getChildAt(pCount - 1);
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        return i;
    }

    public static String formatDateShort(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        // Every T or t becomes a space, so a "yyyy-MM-ddTHH:mm:ss" string parses with TimeUtils'
        // default "yyyy-MM-dd HH:mm:ss" pattern.
        String formatedDate = dateString.replaceAll("(?i)T", " ");

        long ts = TimeUtils.string2Millis(formatedDate);
        // Today shows only the time, the current year shows month-day, and other years show the
        // full date.
        if (TimeUtils.isToday(ts)) {
            return TimeUtils.millis2String(ts, "HH:mm");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);

        Calendar curCal = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
            return TimeUtils.millis2String(ts, "MM-dd");
        } else {
            return TimeUtils.millis2String(ts, "yyyy-MM-dd");
        }
    }

    /**
     * Same steps as formatDateShort, but the same-year case also shows the time.
     */
    public static String formatDateTimeShort(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        String formatedDate = dateString.replaceAll("(?i)T", " ");

        long ts = TimeUtils.string2Millis(formatedDate);
        if (TimeUtils.isToday(ts)) {
            return TimeUtils.millis2String(ts, "HH:mm");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);

        Calendar curCal = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
            return TimeUtils.millis2String(ts, "MM-dd HH:mm");
        } else {
            return TimeUtils.millis2String(ts, "yyyy-MM-dd");
        }
    }

    /**
     * Like formatDateTimeShort, except that today is labeled "今日" before the time.
     */
    public static String formatDateTimeToday(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        String formatedDate = dateString.replaceAll("(?i)T", " ");

        long ts = TimeUtils.string2Millis(formatedDate);
        if (TimeUtils.isToday(ts)) {
            return TimeUtils.millis2String(ts, "今日 HH:mm");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);

        Calendar curCal = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
            return TimeUtils.millis2String(ts, "MM-dd HH:mm");
        } else {
            return TimeUtils.millis2String(ts, "yyyy-MM-dd");
        }
    }

    /**
     * Like formatDateTimeToday, except that other years also show the time.
     */
    public static String formatDateTimeTodayFull(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        String formatedDate = dateString.replaceAll("(?i)T", " ");

        long ts = TimeUtils.string2Millis(formatedDate);
        if (TimeUtils.isToday(ts)) {
            return TimeUtils.millis2String(ts, "今日 HH:mm");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);

        Calendar curCal = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
            return TimeUtils.millis2String(ts, "MM-dd HH:mm");
        } else {
            return TimeUtils.millis2String(ts, "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Unlike the other formatters, today gets the most detail: month, day and time to the second
     * with Chinese unit markers. Other days use the numeric forms.
     */
    public static String formatDateChinese(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        String formatedDate = dateString.replaceAll("(?i)T", " ");

        long ts = TimeUtils.string2Millis(formatedDate);
        if (TimeUtils.isToday(ts)) {
            return TimeUtils.millis2String(ts, "MM月dd日 HH时:mm分:ss秒");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);

        Calendar curCal = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
            return TimeUtils.millis2String(ts, "MM-dd HH:mm");
        } else {
            return TimeUtils.millis2String(ts, "yyyy-MM-dd HH:mm");
        }
    }

    public static Drawable getDrawableById(int id) {
        return ResourceUtils.getDrawable(id);
    }

    /**
     * Keeps the first 6 and last 4 characters and stars the rest, so 18 characters become 6 + 8
     * stars + 4. Strings of 10 characters or fewer come back unchanged, and null throws.
     */
    public static String maskMiddle(String s) {
        int width = s.length();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < width; i++) {
            if (i >= 6 && i < width - 4) {
                sb.append("*");
            } else {
                sb.append(s.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 0, 1 and 2 map to the unchecked, checked and check-enabled icons; any other value gives
     * null.
     */
    public static Drawable getCheckIcon(int i) {
        switch (i) {
            case 0:
                return getDrawableById(R.drawable.icon_un_check);
            case 1:
                return getDrawableById(R.drawable.icon_check);
            case 2:
                return getDrawableById(R.drawable.icon_check_enable);
            default:
                return null;
        }
    }

    /**
     * Like formatDateTimeTodayFull, except that other years put the time on a second line.
     */
    public static String formatDateTwoLines(String dateString) {
        if (StringUtils.isEmpty(dateString)) {
            return "";
        }
        String formatedDate = dateString.replaceAll("(?i)T", " ");

        long ts = TimeUtils.string2Millis(formatedDate);
        if (TimeUtils.isToday(ts)) {
            return TimeUtils.millis2String(ts, "今日 HH:mm");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);

        Calendar curCal = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
            return TimeUtils.millis2String(ts, "MM-dd HH:mm");
        } else {
            return TimeUtils.millis2String(ts, "yyyy-MM-dd") + "\n" + TimeUtils.millis2String(ts, "HH:mm");
        }
    }

    public static String formatCount(int count) {
        return formatCountWithDecimals(count, false);
    }

    /**
     * At 100,000,000 and above the value is shown in 亿, and at 10,000 and above in 万, with two
     * decimals. For example, 123456 gives "12.35万". Float division keeps about seven significant
     * digits, and String.format uses the default locale's decimal mark. Smaller and negative
     * counts are printed as they are, with ".00" when isShowDecimals is set.
     */
    public static String formatCountWithDecimals(int count, boolean isShowDecimals) {
        if (count >= 100000000) {
            float f = Float.valueOf(count) / 100000000f;
            return String.format("%.2f", f) + "亿";
        }
        if (count >= 10000) {
            float f = Float.valueOf(count) / 10000f;
            return String.format("%.2f", f) + "万";
        }
        return count + (isShowDecimals ? ".00" : "");
    }

    public static String formatAmount(Double amount) {
        return formatAmountWithDecimals(amount, false);
    }

    public static String formatAmountWithDecimals(Double amount,
                                                  boolean isShowDecimals) {
        // Uses the same thresholds as formatCountWithDecimals; a null amount throws when it is
        // unboxed.
        if (amount >= 100000000) {
            amount = amount / 100000000;
            return String.format("%.2f", amount) + "亿";
        }
        if (amount >= 10000) {
            amount = amount / 10000;
            return String.format("%.2f", amount) + "万";
        }
        // Without decimals, Double's own text is used, so 12.5 gives "12.5" and 3.0 gives "3.0".
        return isShowDecimals ? String.format("%.2f", amount) : (amount + "");
    }

    /**
     * Integer strings use the int formatter and decimal strings use the Double one. Anything else
     * is returned unchanged, including negative numbers and null.
     */
    public static String formatCountString(String count) {
        if (isInteger(count)) {
            return formatCount(Integer.parseInt(count));
        } else if (isDecimal(count)) {
            return formatAmount(Double.parseDouble(count));
        } else {
            return count;
        }
    }

    public static String formatCountStringWithDecimals(String count) {
        if (isInteger(count)) {
            return formatCountWithDecimals(Integer.parseInt(count), true);
        } else if (isDecimal(count)) {
            return formatAmountWithDecimals(Double.parseDouble(count), true);
        } else {
            return count;
        }
    }

    public static String maskPhoneNumber(String mobileNumber) {
        if (StringUtils.isEmpty(mobileNumber)) {
            return "";
        }
        String replaceString = "";

        // Both masks are computed and then chosen by a leading "+". With "+", a 2-digit code is
        // followed by 13 digits shown as code, space, 2 digits, 7 stars, last 2 digits. Without
        // it, an 11-digit run becomes 2 digits, 7 stars, last 2. replaceAll is unanchored, so
        // digits before or after such a run stay visible.
        String s1 = mobileNumber.replaceAll("(\\+\\d{2})(\\d{2})(\\d{7})(\\d{2})", "$1 $2*******$4");
        String s2 = mobileNumber.replaceAll("(\\d{2})(\\d{7})(\\d{2})", "$1*******$3");

        if (mobileNumber.startsWith("+")) {
            replaceString = s1;
        } else {
            replaceString = s2;
        }
        return replaceString;
    }

    public static String stripCountryCode(String mobileNumber) {
        // Removes at most one leading code. The longer codes are tried before ^\+1, and text
        // without a listed code is returned unchanged.
        String regionCodePattern = "^\\+86|^\\+44|^\\+81|^\\+61|^\\+1";
        if (StringUtils.isEmpty(mobileNumber)) {
            return "";
        }
        String replaceString = "";

        replaceString = mobileNumber.replaceAll(regionCodePattern, "");

        return replaceString;
    }

    public static String formatPriceValue(Double price) {
        // Locale.US always gives a dot for the decimal mark, so the regexes in isEmptyOrZero and
        // parseDouble can read it back; 0.0 becomes "0.00", which yields "免费".
        String money = String.format(Locale.US, "%.2f", price);
        return formatYuanPrice(money);
    }

    public static String formatYuanPrice(String priceVal) {
        // Empty, zero, and strings that cannot be parsed give "免费". A negative value such as "-3"
        // gets past isEmptyOrZero, fails the > 0 test and also gives "免费".
        if (CommonUtils.isEmptyOrZero(priceVal)) {
            return "免费";
        }
        try {
            Double priceInt = Double.parseDouble(priceVal);
            if (priceInt > 0) {
                // A positive price gets the yen sign and two decimals in the default locale:
                // "12.5" gives "¥12.50".
                return "\u00a5" + String.format("%.2f", priceInt);
            }
        } catch (Exception ex) {

        }
        return "免费";
    }

    public static CharSequence formatPercent(String percent) {
        // A value that cannot be parsed becomes -1 and is shown as "0%".
        double p = CommonUtils.safeParseDouble(percent);
        if (p <= 0) {
            return "0%";
        }

        // The double is printed with Java's own text, so "0.5" gives "50.0%".
        return (p * 100) + "%";
    }

    public static CharSequence buildCountSpan(String prefix, int count, String suffix) {
        // The count is shortened with 万/亿 before it is colored, so 23456 shows as "2.35万".
        return buildColoredSpan(prefix, formatCount(count), suffix);
    }

}
