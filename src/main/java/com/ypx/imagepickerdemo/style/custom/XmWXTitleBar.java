/*
 * Extends the WeChat-style title bar so that, after the base class refreshes its complete button,
 * the button and its configured text are read from WXTitleBar's private fields by reflection. That
 * text is then put back on the button, replacing whatever the base refresh wrote.
 */
package com.ypx.imagepickerdemo.style.custom;

import android.content.Context;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.views.wx.WXTitleBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XmWXTitleBar extends WXTitleBar {

    private TextView mCompleteBtn;
    private String completeText;

    public XmWXTitleBar(Context context) {
        super(context);
    }

    private void change() {
        // Collects the declared fields of WXTitleBar and each of its superclasses. The fields are
        // read fresh on every refresh, and a failing read is printed and leaves the previous value
        // in place.
        Class<?> mClass = WXTitleBar.class;
        List fieldList = new ArrayList();
        while (mClass != null) {
            fieldList.addAll(Arrays.asList(mClass.getDeclaredFields()));
            mClass = mClass.getSuperclass();
        }
        for (Object o : fieldList) {
            Field field = (Field) o;
            try {
                if (field.getName().equals("mCompleteBtn")) {
                    field.setAccessible(true); //修改其访问权限
                    mCompleteBtn = (TextView) field.get(this);
                } else if(field.getName().equals("completeText")){
                    field.setAccessible(true); //修改其访问权限
                    completeText = (String) field.get(this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectList, BaseSelectConfig mSelectConfig) {
        super.refreshCompleteViewState(selectList, mSelectConfig);
        // change must follow the super call so that the text written by the base refresh is the
        // one overwritten.
        change();
        mCompleteBtn.setText(completeText);
    }

}
