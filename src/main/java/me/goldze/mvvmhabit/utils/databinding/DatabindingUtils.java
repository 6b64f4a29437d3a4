/*
 * Static helpers for data binding that turn raw values into display text, styled spans and
 * drawables: amounts in cents, discount strings, HTML and Markdown, label lists, coupon fields and
 * VIP levels. The money helpers formatCentsToYuan and formatYuan divide by 100 and drop trailing
 * zeros. formatYuan in turn feeds the price spans, couponFaceValueText, signedPointsText and
 * thresholdText. The HTML helpers rewrite or remove p tags before calling Html.fromHtml, and
 * renderMarkdown strips trailing break tags before the shared Markwon instance renders the text.
 * The class holds no state; setLabelLayouts is the only method that changes its argument.
 */
package me.goldze.mvvmhabit.utils.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity;
import app2.dfhondoctor.common.entity.label.Label;

import com.blankj.utilcode.util.SpanUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.SimpleDateUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.mark.MarkWonUtils;
import me.goldze.mvvmhabit.utils.spannable.SpannableStringUtils;

public class DatabindingUtils {

    /**
     * Returns an empty string for empty input; otherwise trims the HTML and strips any run of
     * paragraph or line-break tags, and the whitespace around them, from the end only.
     */
    public static String trimTrailingHtmlBreaks(String html) {
        if (StringUtils.isEmpty(html)) {
            return "";
        }
        String s = html.trim();
        // Anchored with $ so only a tag at the very end matches; it takes opening or closing p
        // tags and br tags, with or without attributes, in any letter case.
        Regex re = new Regex("(</?p[^>]*>|<br[^>]*>)\\s*$", RegexOption.IGNORE_CASE);

        // Each replace removes only the last tag, so the loop repeats, re-trimming so the next tag
        // reaches the end: "Hi<p></p><br/> " → "Hi<p></p><br/>" → "Hi<p></p>" → "Hi<p>" → "Hi".
        while (re.containsMatchIn(s)) {
            s = re.replace(s, "");
            s = s.trim();
        }
        return s;
    }

    /**
     * Trailing break tags are stripped before the Markwon instance held by MarkWonUtils renders
     * the string.
     */
    public static Spanned renderMarkdown(String markdownStr) {
        String trim = trimTrailingHtmlBreaks(markdownStr);
        Spanned render = MarkWonUtils.getInstance().getMarkwon().toMarkdown(trim);
        return render;
    }


    /**
     * 设置标签布局
     */
    public static List<Label> setLabelLayouts(List<Label> labels) {
        // Changes the labels in place and returns the same list; an empty list passes straight
        // through. The first label gets the discount layout and every later one the gradient
        // layout, so three labels become discount, gradient, gradient.
        if (!ListUtils.isEmpty(labels)) {
            for (int i = 0; i < labels.size(); i++) {
                Label label = labels.get(i);
                if (i == 0) {
                    label.setLayoutRes(R.layout.layout_flex_item_discount);
                } else {
                    label.setLayoutRes(R.layout.layout_flex_item_gradient_main);
                }
            }
        }
        return labels;
    }

    /**
     * Divides by 100 with two-decimal half-up rounding, then drops trailing zeros: 1250 → "12.5",
     * 100 → "1", 1000 → "10". toPlainString keeps the last one from printing as "1E+1". Zero and
     * every negative value give "0".
     */
    public static String formatCentsToYuan(long cents) {
        if (cents <= 0) {
            return "0";
        }
        return new BigDecimal(cents)
                .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * Takes cents as text. Unlike formatCentsToYuan, a negative value keeps its sign ("-150" →
     * "-1.5"), empty input gives "", and text that BigDecimal cannot parse throws
     * NumberFormatException.
     */
    public static String formatYuan(String cents) {
        if (StringUtils.isEmpty(cents)) {
            return "";
        }
        if ("0".equals(cents)) {
            return "0";
        }
        return new BigDecimal(cents)
                .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * SpanUtils applies setFontProportion to the segment appended just before it, so only the "¥"
     * shrinks to 0.8 and the amount stays full size.
     */
    public static CharSequence formatPriceSpan(long cents) {
        return new SpanUtils()
                .append("¥")
                .setFontProportion(0.8f)
                .append(formatCentsToYuan(cents))
                .create();
    }

    /**
     * Empty input returns "" with no currency symbol, rather than a lone "¥".
     */
    public static CharSequence formatYuanSpan(String cents) {
        if (StringUtils.isEmpty(cents)) {
            return "";
        }
        return new SpanUtils()
                .append("¥")
                .setFontProportion(0.8f)
                .append(formatYuan(cents))
                .create();
    }

    public static Spanned htmlToSpannedWithMargins(String context) {
        if (StringUtils.isEmpty(context)){
            return new SpannedString("");
        }
        // Every opening p tag loses its own attributes and gets a zero top and bottom margin
        // style; closing tags are left as they are.
        String modifiedHtml = context.replaceAll("<p[^>]*>",
                "<p style=\"margin-top:0; margin-bottom:0\" >"); // 确保每一行都有明确的 margin 设置

        return Html.fromHtml(modifiedHtml, Html.FROM_HTML_MODE_LEGACY);
    }


    public static Spanned htmlToSpannedPlain(String context) {
        if (StringUtils.isEmpty(context)){
            return new SpannedString("");
        }
        // Opening and closing p tags are both removed, so paragraphs run together with no break:
        // "<p>a</p><p>b</p>" → "ab".
        String modifiedHtml = context.replaceAll("<p[^>]*>", "");
        modifiedHtml = modifiedHtml.replaceAll("</p>", "");

        return Html.fromHtml(modifiedHtml, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned htmlToSpannedWithLineBreaks(String context) {
        if (StringUtils.isEmpty(context)){
            return new SpannedString("");
        }
        String modifiedHtml = context.replaceAll("<p[^>]*>", "");
        // Closing tags become <br>, so "<p>a</p><p>b</p>" → "a<br>b<br>": one break per paragraph,
        // including one after the last.
        modifiedHtml = modifiedHtml.replaceAll("</p>", "<br>");

        return Html.fromHtml(modifiedHtml, Html.FROM_HTML_MODE_LEGACY);
    }


    public static Drawable colorDrawable(@ColorInt int color) {
        return new ColorDrawable(color);

    }

    public static String couponFaceValueText(MyCouponListEntity entity) {
        // State 2 shows the coupon's amount, and any other state shows its balance; both are cent
        // strings, so "5000" becomes "面值:50".
        if (2 == entity.getState()) {
            return "面值:"+formatYuan(entity.getAmount());
        } else {
            return "面值:"+formatYuan(entity.getBalance());
        }
    }

    /**
     * Empty or "0" gives "免费版" at 12sp; otherwise the number is shown at 16sp followed by "折" at
     * 10sp, e.g. "8.5" → "8.5折". The true flag makes each size sp.
     */
    public static CharSequence discountSpan(String discount) {
        SpanUtils span = new SpanUtils();
        if (TextUtils.isEmpty(discount) || "0".equals(discount)) {
            span.append("免费版").setFontSize(12, true);
        } else {
            span.append(discount).setFontSize(16, true).append("折").setFontSize(10, true);
        }
        return span.create();
    }

    /**
     * Plain-text form of discountSpan, using the same rule for the free label.
     */
    public static CharSequence discountText(String discount) {

        if (TextUtils.isEmpty(discount) || "0".equals(discount)) {
            return "免费版";
        }
        return discount + "折";
    }

    public static CharSequence couponSubtitle(String medicineCategoryName,
                                              String notSuitableText,
                                              String timeRange) {
        // 时间范围不为空
        if (!StringUtils.isEmpty(timeRange)) {
            // A non-empty timeRange wins outright; the category name and notSuitableText are then
            // ignored.
            return timeRange;
        }

        // 药品分类名称为空
        if (StringUtils.isEmpty(medicineCategoryName)) {
            return notSuitableText;
        }

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(notSuitableText);
        spanUtils.append(" | ");
        // Set right after " | " is appended, so only the separator is gray and both texts keep the
        // default color.
        spanUtils.setForegroundColor(Utils.getColor3(R.color.font_gray_hight_default));
        spanUtils.append(medicineCategoryName);
        return spanUtils.create();
    }

    public static String joinLabelNames(List<Label> labels, String labelName) {
        // Returns "" when both are empty and labelName when the list is empty; otherwise it joins
        // the non-empty label names with "·".
        if (StringUtils.isAllEmpty(labelName) && ListUtils.isEmpty(labels)) {
            return "";
        }
        if (ListUtils.isEmpty(labels)) {
            return labelName;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (Label label :
                labels) {
            // Skipping empty names keeps "··" out of the result.
            if (TextUtils.isEmpty(label.getName())) {
                continue;
            }
            spannableStringBuilder.append(label.getName());
            spannableStringBuilder.append("·");
        }
        // The builder now ends with "·" if any name was added. With no labelName that dot is cut,
        // so ["A","B"] gives "A·B"; otherwise labelName follows it, so ["A","B"] with "C" gives
        // "A·B·C". If every name was empty, the result is labelName or "".
        int dotIndex = spannableStringBuilder.length();
        if (StringUtils.isEmpty(labelName)) {
            if (dotIndex > 0) {
                spannableStringBuilder.delete(dotIndex - 1, dotIndex);
            }
        } else {
            spannableStringBuilder.append(labelName);
        }
        return spannableStringBuilder.toString();
    }

    //拼接区间
    public static String joinRange(String min, String max) {
        // Returns "" when both ends are empty and the non-empty end alone when one is missing;
        // only both present yield "min-max".
        if (StringUtils.isAllEmpty(min, max)) {
            return "";
        }
        if (StringUtils.isEmpty(min)) {
            return max;
        }
        if (StringUtils.isEmpty(max)) {
            return min;
        }
        return min + "-" + max;
    }

    public static String giftCodeText(String giftCode, String error) {
        // 礼包码
        StringBuilder codeText = new StringBuilder().append("礼包码：").append(giftCode);
        // 不空
        if (!StringUtils.isEmpty(error)) {
            codeText.append("(").append(error).append(")");
        }
        return codeText.toString();
    }

    public static String signedPointsText(long points) {
        // Points go through formatYuan, so they are divided by 100: 250 → "+2.5" and -250 →
        // "-2.5". Zero takes the else branch and gives "-0".
        if (points > 0) {
            return "+" + formatYuan(points + "");
        }
        return "-" + formatYuan(Math.abs(points) + "");
    }

    public static CharSequence largePriceSpan(String price) {
        // 空或"null"
        if (StringUtils.isEmpty(price) || "null".equals(price)) {
            return "";
        }
        // 整数或浮点数
        String[] split;
        // Non-numeric text throws NumberFormatException here. Positive values are reformatted to
        // exactly two decimals with US symbols, so the separator that split looks for is always
        // ".": "12.5" → "12.50" → ["12","50"].
        double newPrice = Double.parseDouble(price);
        if (newPrice > 0) {
            split = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(newPrice).split("\\.");
        } else {
            // Zero and negative values are split as written: "-3.456" → ["-3","456"], and "0" →
            // ["0"], which is then shown with ".00" added.
            split = price.split("\\.");
        }
        if (split == null) {
            return price;
        }
        // 整数部分大字号、小数部分0.8倍字号
        return SpannableStringUtils.getBuilder("¥")
                .setProportion(0.8f)
                .append(split[0])
                .append(split.length > 1 ? "." + split[1] : ".00")
                .setProportion(0.8f)
                .create();
    }

    /**
     * Parses price the same way as largePriceSpan, but only the "¥" is scaled, to 0.75, while the
     * integer and fraction stay full size.
     */
    public static CharSequence smallPriceSpan(String price) {
        // 空或"null"
        if (StringUtils.isEmpty(price) || "null".equals(price)) {
            return "";
        }
        // 整数或浮点数
        String[] split;
        double newPrice = Double.parseDouble(price);
        if (newPrice > 0) {
            split = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(newPrice).split("\\.");
        } else {
            split = price.split("\\.");
        }
        if (split == null) {
            return price;
        }
        // 货币符号0.75倍字号
        return SpannableStringUtils.getBuilder("¥")
                .setProportion(0.75f)
                .append(split[0])
                .append(split.length > 1 ? "." + split[1] : ".00")
                .create();
    }

    public static CharSequence textWithColor(String prifix, String content, int color) {
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        // An empty suffix leaves just the prefix followed by the colored content.
        return spanWithColor(prifix, content, "", color);
    }

    /**
     * Empty content gives "" even when a prefix or suffix is given. The color is set right after
     * the content is appended, so the prefix and suffix keep the default color.
     */
    public static CharSequence spanWithColor(String prefix, String content, String suffix, int color) {
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(prefix);
        spanUtils.append(content);
        spanUtils.setForegroundColor(color);
        spanUtils.append(suffix);
        return spanUtils.create();
    }

    public static String thresholdText(long threshold) {
        // 无门槛
        if (threshold < 1) {
            return "无门槛";
        }
        // 单位分，需除100
        return "满" + formatYuan(threshold + "") + "可用";
    }

    public static String dateRangeText(long beginTime, long endTime) {
        // Both ends go through SimpleDateUtils.formatDateMillis and are joined with "-"; the order
        // of begin and end is not checked.
        return SimpleDateUtils.formatDateMillis(beginTime) + "-" + SimpleDateUtils.formatDateMillis(endTime);
    }

    public static String rangeText(String min, String max) {
        // No empty handling: Java string concatenation writes null as "null", so (null, "5") →
        // "null ~ 5".
        return min +" ~ "+max;
    }

    public static Drawable vipIcon(int vipLevel) {
        // Levels 2 to 6 each have an icon; 1, 0, negative values and anything above 6 fall to the
        // level-1 icon.
        switch (vipLevel) {
            case 2:
                return Utils.getDrawable4(R.drawable.mine_icon_vip_2);
            case 3:
                return Utils.getDrawable4(R.drawable.mine_icon_vip_3);
            case 4:
                return Utils.getDrawable4(R.drawable.mine_icon_vip_4);
            case 5:
                return Utils.getDrawable4(R.drawable.mine_icon_vip_5);
            case 6:
                return Utils.getDrawable4(R.drawable.mine_icon_vip_6);
            default:
                return Utils.getDrawable4(R.drawable.mine_icon_vip_1);
        }
    }

    public static int vipColor(int vipLevel) {
        // The level is ignored, so every level gets the same color.
        return Utils.getColor3(R.color.color_a8753f);
    }
}
