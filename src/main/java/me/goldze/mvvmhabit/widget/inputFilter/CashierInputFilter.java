/*
 * Filters edits to a money amount in a text field so that the result keeps only digits and one
 * decimal point, at most two decimal places, no leading zero, and a value no larger than maxValue.
 * filter hands each edit to filterInput, which checks the replacement text against the current
 * text and returns what to insert. It returns the source itself to accept, an empty string to drop
 * it, the replaced slice of dest to leave the field unchanged, or a corrected string. When a value
 * would exceed maxValue, the optional command runs before the edit is refused.
 */
package me.goldze.mvvmhabit.widget.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * description: 金额输入过滤器，适用于收银类
 */
public class CashierInputFilter implements InputFilter {
    public static final int MAX_DECIMAL_DIGITS = 2;//最多保留两位小数
    public static final String DECIMAL_POINT = ".";
    public static final String ZERO = "0";
    /**
     * Equals Integer.MAX_VALUE; it is compared against the whole parsed amount, not just the typed
     * part.
     */
    public double maxValue = 2147483647;//默认最大值
    public Pattern numberPattern;
    public final BindingCommand command;

    public CashierInputFilter() {
        this(null);
    }

    /**
     * @param command 金额达到最大，会调用该命令
     */
    public CashierInputFilter(BindingCommand command) {
        this.command = command;
        // Matches strings made only of digits and dots, including the empty string.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * 在开头、中间位置输入
     */
    public final CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        String destStr = dest.toString();
        if (TextUtils.isEmpty(sourceStr)) {//删除
            // Deleting the first character of "3.5" would leave ".5"; returning "0" replaces it,
            // so the text becomes "0.5".
            if (dstart == 0) {//删除是头部
                if (destStr.indexOf(DECIMAL_POINT) == 1) {
                    //原本是".XXX"这种情况删化就变成了"XXX"这样的，这种情况我们加个0就是"0.XXX"
                    return "0";
                }
            }


            return "";

        } else {//输入
            Matcher matcher = numberPattern.matcher(source);
            if (destStr.contains(DECIMAL_POINT)) {//已经有了小数点
                if (!matcher.matches()) {
                    return "";//不允许输入数字、小数点以外的其他符号
                }
                if (ZERO.equals(source) && dstart == 0) {//开头不允许输入0
                    return "";
                }
                if (DECIMAL_POINT.equals(source)) {//不能输入多个小数点
                    return "";
                }
                int points = destStr.indexOf(DECIMAL_POINT);
                // Example: in "12.34", points is 2 and 5 - 2 = 3 exceeds two, so typing at index 5
                // is refused while typing at index 1, before the point, is still allowed.
                if (destStr.trim().length() - points > MAX_DECIMAL_DIGITS) {//小数点保留两位，超过两位不允许输入
                    if (dstart <= points) {//小数点之前可以输入
                    } else {
                        return "";
                    }
                }
            } else {//没有小数点
                if (!matcher.matches()) {
                    return "";//不允许输入数字以外的其他符号
                }
                if (DECIMAL_POINT.equals(source) && dstart == 0) {//"."点不能出现在开头
                    // Typing "." in front of "5" inserts "0." instead, giving "0.5".
                    return "0" + source;
                }
                if (ZERO.equals(source) && dstart == 0) {
                    return "";//0不能出现在开头
                }
            }

            //判断金额有没有超过最大值
            String input = destStr.substring(0, dstart) + sourceStr + destStr.substring(dend);
            // This builds the new text with the typed text replacing dstart..dend.
            double value;
            try {
                value = Double.parseDouble(input);
            } catch (NumberFormatException e) {
                // Returning the replaced slice keeps dest as it was, so an unparsable result is
                // refused rather than thrown.
                return dest.subSequence(dstart, dend);
            }
            // With maxValue 100, typing "9" after "99" builds "999": the command runs and the
            // empty slice is returned, so nothing is inserted.
            if (value > maxValue) {
                if (command != null) {
                    command.execute();
                }
                return dest.subSequence(dstart, dend);
            }
            // The typed text replaces the range dstart..dend.
            return sourceStr;
        }

    }

    /**
     * 在末尾输入
     */
    public final CharSequence filterAtEnd(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        String destStr = dest.toString();
        if (TextUtils.isEmpty(sourceStr)) {//删除
            return "";
        } else {//输入
            Matcher matcher = numberPattern.matcher(source);
            if (destStr.contains(DECIMAL_POINT)) {//已经有了小数点
                if (!matcher.matches()) {
                    return "";
                }
                if (DECIMAL_POINT.equals(source.toString())) {//不能输入多个小数点
                    return "";
                }
                // With "1.25" the point is at index 1 and dend is 4; 4 - 1 = 3 exceeds two, so a
                // third decimal digit is refused.
                if (dend - destStr.indexOf(DECIMAL_POINT) > MAX_DECIMAL_DIGITS) {//小数点保留两位，超过两位不允许输入
                    return dest.subSequence(dstart, dend);
                }
            } else {//没有小数点
                if (!matcher.matches()) {
                    return "";//不允许输入数字以外的其他符号
                }
                if (DECIMAL_POINT.equals(source.toString()) && TextUtils.isEmpty(destStr)) {//"."点不能出现在开头
                    return "";
                }
                if (!DECIMAL_POINT.equals(source.toString()) && ZERO.equals(destStr)) {
                    return "";//0不能出现在开头
                }
            }

            //判断金额有没有超过最大值
            String input = destStr + sourceStr;
            if (Double.parseDouble(input) > maxValue) {
                if (command != null) {
                    command.execute();
                }
                return dest.subSequence(dstart, dend);
            }
            return dest.subSequence(dstart, dend) + sourceStr;
        }

    }

    /**
     * 如果输入的金额超过了最大值，调用命令提示
     *
     * @param source 新输入的字符串
     * @param start  新输入文本在source中的开始位置
     * @param end    新输入文本在source中的结束位置
     * @param dest   dest字符窜，即输入框当前显示的字符窜
     * @param dstart start index of replacement text in dest 开始替换字符窜的位置
     * @param dend   end index of replacement text in dest 替换结束的位置（不包括dend）
     * @return 过滤后的字符串
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return filterInput(source, start, end, dest, dstart, dend);
    }
}
