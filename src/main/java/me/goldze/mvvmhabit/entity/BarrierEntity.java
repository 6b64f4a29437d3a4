/*
 * Display model for a list or title row: title, subtitle, message text and hint, avatar and
 * placeholder image, plus colors, text sizes, bold flags, and icon and divider switches. Each
 * visual value sits in a final observable holder that the getters hand to data binding, and the
 * setters write into it, so a bound view updates without the holder being replaced. Color setters
 * resolve resource ids and size setters convert through ConvertUtils.sp2px before storing, and the
 * constructor fills in defaults. The user id and account are plain strings with no change
 * notification.
 */
package me.goldze.mvvmhabit.entity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app2.dfhondoctor.common.entity.base.TagEntity;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 标题实体类
 */
public class BarrierEntity extends TagEntity{

    //基本属性
    private final ObservableField<Drawable> background = new ObservableField<>();//背景
    private final ObservableField<String> title     = new ObservableField<>();//标题文字
    private final ObservableField<String> details   = new ObservableField<>();//副标题
    private final ObservableField<String> msg  = new ObservableField<>();//按钮
    private final ObservableField<String> msgHint   = new ObservableField<>();//按钮hint
    private final ObservableField<String>  head = new ObservableField<>();//头像
    private final ObservableField<Drawable>  mPlaceholderRes = new ObservableField<>();//添加占位图片

    //拓展属性
    private final ObservableInt titleColor = new ObservableInt();//标题颜色
    private final ObservableInt detailsColor = new ObservableInt();//副标题颜色
    private final ObservableInt msgColor = new ObservableInt();//按钮颜色

    //bold
    private final ObservableBoolean isShowIcon = new ObservableBoolean();//是否显示左侧icon
    private final ObservableBoolean isTitleBold = new ObservableBoolean();//是否使标题加粗
    private final ObservableBoolean isDetailsBold = new ObservableBoolean();//是否使副标题加粗
    private final ObservableBoolean isMsgBold = new ObservableBoolean();//是否使按钮文字加粗

    //文字大小
    private final ObservableInt titleSize = new ObservableInt();//标题大小
    private final ObservableInt detailsSize = new ObservableInt();//副标题大小
    private final ObservableInt msgSize = new ObservableInt();//按钮大小

    //分割线
    private final ObservableBoolean isShowLine = new ObservableBoolean();//是否显示分割线

    //用户相关信息
    private String yxAccount = "";//网易云信账号
    private String userId = "";//用户id

    /**
     * Chains down to the three-argument constructor with empty title, subtitle and hint, so every
     * instance gets the same defaults.
     */
    public BarrierEntity() {
        this("", "");
    }

    public BarrierEntity(String title, String details) {
        this(title, details, "");
    }

    /**
     * msg, head and the placeholder are not set here and stay null; the detail and message bold
     * flags stay false.
     */
    public BarrierEntity(String title, String details, String msgHint) {
        setTitle(title);
        setDetails(details);
        setMsgHint(msgHint);

        // Color setters take a resource id and store Utils.getColor3 of it, so pass an id, not a color
        // value.
        setTitleColor(R.color.font_black_default);
        setDetailsColor(R.color.font_gray_shen_default);
        setMsgColor(R.color.font_gray_default);

        // Sizes go through ConvertUtils.sp2px, so the stored values are its results, not 16, 12 and
        // 14.
        setTitleSize(16);
        setDetailsSize(12);
        setMsgSize(14);

        // Only the title starts bold, while the icon and divider start shown.
        setTitleBold(true);

        setShowIcon(true);
        setShowLine(true);

        // The default background is an opaque white ColorDrawable; setBackgroundColor or
        // setBackgroundRes replace it.
        background.set(new ColorDrawable(Color.WHITE));
    }

    public void setDetailsBold(boolean detailsBold) {
        isDetailsBold.set(detailsBold);
    }

    /**
     * The stored value is the resolved color int, so views bind it as a color directly; the title
     * and message color setters work the same way.
     */
    public void setDetailsColor(@ColorRes int detailsColor) {
        this.detailsColor.set(Utils.getColor3(detailsColor));
    }

    public void setDetailsSize(int sizeDp) {
        this.detailsSize.set(ConvertUtils.sp2px(sizeDp));
    }

    public void setHead(String head) {
        this.head.set(head);
    }

    public void setShowLine(boolean showLine) {
        isShowLine.set(showLine);
    }

    public void setMsgBold(boolean msgBold) {
        isMsgBold.set(msgBold);
    }

    public void setMsgColor(@ColorRes int msgColor) {
        this.msgColor.set(Utils.getColor3(msgColor));
    }

    public void setMsgHint(String msgHint) {
        this.msgHint.set(msgHint);
    }

    public void setMsgSize(int sizeDp) {
        this.msgSize.set(ConvertUtils.sp2px(sizeDp));
    }

    /**
     * Stores the drawable as given; passing null clears the holder.
     */
    public void setPlaceholderRes(Drawable placeholderRes) {
        this.mPlaceholderRes.set(placeholderRes);
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon.set(showIcon);
    }

    public void setTitleBold(boolean titleBold) {
        isTitleBold.set(titleBold);
    }

    public void setTitleColor(@ColorRes int titleColor) {
        this.titleColor.set(Utils.getColor3(titleColor));
    }

    public void setTitleSize(int titleSize) {
        this.titleSize.set(ConvertUtils.sp2px(titleSize));
    }

    /**
     * Neither userId nor yxAccount is observable, so changing them does not refresh any binding.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYxAccount(String yxAccount) {
        this.yxAccount = yxAccount;
    }

    /**
     * Getters return the live holders, not their values; a caller that sets on a holder directly
     * skips the resource-id and size conversion the setters do.
     */
    public ObservableField<Drawable> getBackground() {
        return background;
    }

    public ObservableField<String> getDetails(){
        return details;
    }

    public ObservableInt getDetailsColor() {
        return detailsColor;
    }

    public ObservableField<String> getMsg() {
        return msg;
    }

    public ObservableInt getDetailsSize() {
        return detailsSize;
    }

    public ObservableField<String> getHead() {
        return head;
    }

    /**
     * Getters named isX also return the holder, so call get() on it to read the flag itself.
     */
    public ObservableBoolean isShowLine() {
        return isShowLine;
    }

    public ObservableInt getMsgColor() {
        return msgColor;
    }

    public ObservableField<String> getMsgHint() {
        return msgHint;
    }

    public ObservableInt getMsgSize() {
        return msgSize;
    }

    public ObservableField<Drawable> getPlaceholderRes() {
        return mPlaceholderRes;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableInt getTitleColor() {
        return titleColor;
    }

    public ObservableInt getTitleSize() {
        return titleSize;
    }

    public String getUserId() {
        return userId;
    }

    public String getYxAccount() {
        return yxAccount;
    }

    public void setMsg(String msg) {
        this.msg.set(msg);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableBoolean isDetailsBold() {
        return isDetailsBold;
    }

    public ObservableBoolean isMsgBold() {
        return isMsgBold;
    }

    public ObservableBoolean isShowIcon() {
        return isShowIcon;
    }

    public ObservableBoolean isTitleBold() {
        return isTitleBold;
    }

    /**
     * Takes a color value, not a resource id, unlike the text color setters, and wraps it in a new
     * ColorDrawable.
     */
    public void setBackgroundColor(@ColorInt int background) {
        this.background.set(new ColorDrawable(background));
    }

    /**
     * Resolves the drawable resource through Utils.getDrawable4 and stores the result.
     */
    public void setBackgroundRes(@DrawableRes int background) {
        this.background.set(Utils.getDrawable4(background));
    }

    public void setDetails(String details) {
        this.details.set(details);
    }

}
