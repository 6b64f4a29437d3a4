package me.goldze.mvvmhabit.utils;

import android.icu.util.Calendar;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * 日期格式化工具类
 *
 */
public class SimpleDateUtils {
    /**
     * 解析并格式化以分钟为精度的日期时间
     *
     * @param millis     日期毫秒数
     * @return 例：2022-03-16 15:09
     */
    public static String formatMinuteMillis(long millis) {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm");
    }
    /**
     * 按分钟时间格式
     *
     * @param date 日期
     * @return 例：2022-03-16 15:09
     */
    public static String formatMinute(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 判断是否同天
     * @param time1 时间1 毫秒值
     * @param time2 时间2 毫秒值
     * @return true/false
     */
    public static boolean isSameDayMillis(long time1, long time2) {
        // Calendar.getInstance() uses the device default time zone, so two instants a few hours
        // apart can fall on one day in one zone and on different days in another.
        // android.icu.util.Calendar exists only from API level 24.
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTimeInMillis(time1);
        Calendar calendarB = Calendar.getInstance();
        calendarB.setTimeInMillis(time2);
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR) &&
                calendarA.get(Calendar.MONTH) == calendarB.get(Calendar.MONTH) &&
                calendarA.get(Calendar.DAY_OF_MONTH) == calendarB.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断是否同天
     * @param time1 时间1 日期时间字符串
     * @param time2 时间2 日期时间字符串
     * @return true/false
     */
    public static boolean isSameDayString(String time1, String time2) {
        // Empty strings parse to 0, so two empty inputs count as the same day. An empty input also
        // matches any time on the epoch's local date.
        Calendar calendarA = Calendar.getInstance();
        calendarA.setTimeInMillis(parseDateTimeMillis(time1));
        Calendar calendarB = Calendar.getInstance();
        calendarB.setTimeInMillis(parseDateTimeMillis(time2));
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR) &&
                calendarA.get(Calendar.MONTH) == calendarB.get(Calendar.MONTH) &&
                calendarA.get(Calendar.DAY_OF_MONTH) == calendarB.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 解析标准时间格式数据
     *
     * @param time 日期时间字符串
     * @return date 例：2018-08-16 18:00:00
     */
    public static Date parseDateTime(String time) {
        // Empty input returns null here, while the millis variants return 0. Callers must test the
        // sentinel of the variant they call.
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        // Every 't' or 'T' becomes a space, turning "2018-08-16T18:00:00" into "2018-08-16
        // 18:00:00" so ISO-style input fits the pattern. The (?i) flag is what makes the lowercase
        // letter match too.
        time = time.replaceAll("(?i)T", " ");
        return TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析标准时间格式数据
     *
     * @param time 日期时间字符串
     * @return date 例：2018-08-16 18:00:00
     */
    public static long parseDateTimeMillis(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        time = time.replaceAll("(?i)T", " ");
        return TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析时间数据
     *
     * @param time 日期时间字符串
     * @return date 例：18:00
     */
    public static Date parseTime(String time) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        // The same replacement runs on time-only input; "18:00" has no T and passes through
        // unchanged.
        time = time.replaceAll("(?i)T", " ");
        return TimeUtils.string2Date(time, "HH:mm");
    }

    /**
     * 解析以月为精度的日期
     *
     * @param time 日期时间字符串
     * @return 例：2018-08
     */
    public static long parseYearMonthMillis(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        time = time.replaceAll("(?i)T", " ");
        // Only year and month are parsed, so "2018-08" gives midnight on the 1st of that month in
        // the default zone.
        return TimeUtils.string2Millis(time, "yyyy-MM");
    }

    /**
     * 解析标准时间格式数据
     *
     * @param time 日期时间字符串
     * @return date 例：2018-08-16
     */
    public static Date parseDate(String time) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        time = time.replaceAll("(?i)T", " ");
        return TimeUtils.string2Date(time, "yyyy-MM-dd");
    }

    /**
     * 解析标准时间格式数据
     *
     * @param time 日期时间字符串
     * @return date 例：2018-08-16 18:00
     */
    public static Date parseDateMinute(String time) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        time = time.replaceAll("(?i)T", " ");
        return TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 解析标准时间格式数据
     *
     * @param time 日期时间字符串
     * @return date 例：2018-08-16
     */
    public static long parseDateMillis(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        time = time.replaceAll("(?i)T", " ");
        return TimeUtils.string2Millis(time, "yyyy-MM-dd");
    }

    /**
     * 解析标准时间秒数字符串毫秒数
     *
     * @param time 日期时间字符串
     * @return millis 例：2018-08-16 18:00:00
     */
    public static long parseDateTimeSecondsMillis(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        return TimeUtils.string2Millis(time.replaceAll("(?i)T", " "), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析标准时间分钟数字符串毫秒数
     *
     * @param time 日期时间字符串
     * @return millis 例：2018-08-16 18:00
     */
    public static long parseDateMinuteMillis(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        return TimeUtils.string2Millis(time.replaceAll("(?i)T", " "), "yyyy-MM-dd HH:mm");
    }

    /**
     * 按日期时间格式
     *
     * @param date 日期
     * @return 例：2018-08-16 18:00:00
     */
    public static String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 按日期时间格式
     *
     * @param millis 日期毫秒
     * @return 例：2018-08-16 18:00:00
     */
    public static String formatDateTimeMillis(long millis) {
        // There is no zero guard here, so 0 formats as the epoch in the local zone rather than as
        // "".
        return TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 按日期时间格式
     *
     * @param timestamp 时间戳
     * @return 例：2018-08-16 18:00:00
     */
    public static String formatDateTimeSecondsStamp(long timestamp) {
        // The argument is in seconds and is scaled to milliseconds, so 90 becomes 90000.
        return TimeUtils.millis2String(timestamp * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析标准时间然后按时间格式
     *
     * @param time 日期时间字符串
     * @return time 例：18:00
     */
    public static String formatTimeString(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        // The input must match the full "yyyy-MM-dd HH:mm:ss" pattern even though only hours and
        // minutes are shown. When parseDateTime yields null, the result is "".
        return formatTime(parseDateTime(time));
    }

    /**
     * 按时间格式
     *
     * @param date 日期
     * @return time 例：18:00
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "HH:mm");
    }

    /**
     * 按带秒的时间格式
     *
     * @param date 日期
     * @return time 例：18:00:59
     */
    public static String formatTimeWithSeconds(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "HH:mm:ss");
    }

    /**
     * 解析标准时间然后按日期格式
     *
     * @param time 时间
     * @return 例：08-16
     */
    public static String formatMonthDayString(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        // Goes through parseDateTime, so the input needs seconds too, even though only month and
        // day are shown.
        return formatMonthDay(parseDateTime(time));
    }

    /**
     * 按日期格式
     *
     * @param date 日期
     * @return 例：08-16
     */
    public static String formatMonthDay(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "MM-dd");
    }

    /**
     * 解析标准时间然后按日期时间格式
     *
     * @param time 日期时间字符串
     * @return 例：08-16 18:00
     */
    public static String formatMonthDayTimeString(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        // Goes through parseDateTime, so the input needs seconds, which are dropped from the
        // output.
        return formatMonthDayTime(parseDateTime(time));
    }

    /**
     * 按日期时间格式
     *
     * @param date 日期
     * @return 例：08-16 18:00
     */
    public static String formatMonthDayTime(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "MM-dd HH:mm");
    }

    /**
     * 按年月格式
     *
     * @param date 日期
     * @return 例：2018-08
     */
    public static String formatYearMonth(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy-MM");
    }

    /**
     * 按指定格式
     *
     * @param date 日期
     * @param pattern 格式
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, pattern);
    }

    /**
     * 按日期格式
     *
     * @param millis 日期时间毫秒数
     * @return 例：2018-08-16
     */
    public static String formatDateMillis(long millis) {
        // Values below 1, including the 0 that the parse millis methods return for empty input,
        // format as "" rather than as the epoch date.
        if (millis < 1) {
            return "";
        }
        return TimeUtils.date2String(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * 解析标准时间然后按日期格式
     *
     * @param time 日期时间字符串
     * @return 例：2018-08-16
     */
    public static String formatDateString(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        // Goes through parseDateTime, so a bare "2018-08-16" without a time does not fit that
        // pattern.
        return formatDay(parseDateTime(time));
    }

    /**
     * 按日期格式
     *
     * @param date 日期
     * @return 例：2018-08-16
     */
    public static String formatDay(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy-MM-dd");
    }

    /**
     * 解析标准时间然后按分钟格式
     *
     * @param time 日期时间字符串
     * @return 例：2022-05-12 08:30
     */
    public static String formatMinuteString(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        // Goes through parseDateTime, so the input needs seconds even though the output stops at
        // minutes.
        return formatMinute(parseDateTime(time));
    }

    /**
     * 按小时格式
     *
     * @param date 日期
     * @return 例：2022-05-12 08
     */
    public static String formatHour(Date date) {
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy-MM-dd HH");
    }
}
