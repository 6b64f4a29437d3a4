/*
 * Serves the data-binding framework for a module that has no binding layouts of its own.
 * tagRequiredLayouts and InnerLayoutIdLookup.layoutIds are both empty, so both getDataBinder
 * overloads return null without checking a tag, and getLayoutId returns 0 for every name.
 * convertBrIdToString resolves binding property ids 0 to 46 to their names through InnerBrLookup.
 * collectDependencies lists the mappers of the libraries and modules this one builds on, so
 * lookups this mapper cannot answer can go to them.
 */
package com.wellatro.components_ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty map, so get() returns the SparseIntArray default of 0 for every id and the tag checks
     * below never run.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout id is not one of this module's layouts.
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        // A null result means this mapper has no binding for the layout.
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is skipped before views[0] is read.
        if (views != null && views.length != 0) {
            int localizedLayoutId = tagRequiredLayouts.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    public int getLayoutId(String layoutName) {
        if (layoutName == null) {
            return 0;
        } else {
            // A name that is not in the map gives null, which is turned into 0.
            Integer tmpInt = InnerLayoutIdLookup.layoutIds.get(layoutName);
            return tmpInt == null ? 0 : tmpInt;
        }
    }

    public String convertBrIdToString(int id) {
        // Returns null for any id outside 0 to 46. These ids belong to this module only: "check"
        // is 4 here but 5 in the download module's table.
        return InnerBrLookup.brIds.get(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
        result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
        result.add(new com.kingja.loadsir.DataBinderMapperImpl());
        result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
        result.add(new com.wellatro.tool_ad_base.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new xm.xxg.http.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> brIds;

        static {
            // The capacity of 47 covers keys 0 to 46. "_all" is 0, and the other names follow in
            // alphabetical order.
            SparseArray<String> result = new SparseArray(47);
            result.put(0, "_all");
            result.put(1, "activity");
            result.put(2, "background");
            result.put(3, "bold");
            result.put(4, "check");
            result.put(5, "choose");
            result.put(6, "code");
            result.put(7, "discount");
            result.put(8, "entity");
            result.put(9, "expand");
            result.put(10, "hasObtain");
            result.put(11, "hideLine");
            result.put(12, "hint");
            result.put(13, "icon");
            result.put(14, "isEditable");
            result.put(15, "isFitsSystemWindows");
            result.put(16, "isShow");
            result.put(17, "list");
            result.put(18, "listener");
            result.put(19, "mCurr");
            result.put(20, "mEtActionCommand");
            result.put(21, "mHintMsg");
            result.put(22, "mInputMsg");
            result.put(23, "mMax");
            result.put(24, "max");
            result.put(25, "msg");
            result.put(26, "msgColor");
            result.put(27, "obMsg");
            result.put(28, "obtainState");
            result.put(29, "onClicklistener");
            result.put(30, "onDeleteClicklistener");
            result.put(31, "paramsWrap");
            result.put(32, "payMoney");
            result.put(33, "refundCoin");
            result.put(34, "refundTime");
            result.put(35, "res");
            result.put(36, "showCamera");
            result.put(37, "state");
            result.put(38, "textColor");
            result.put(39, "title");
            result.put(40, "titleBold");
            result.put(41, "titleSize");
            result.put(42, "toolbarViewModel");
            result.put(43, "unReadCount");
            result.put(44, "useMethod");
            result.put(45, "value");
            result.put(46, "viewModel");
            brIds = result;
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Capacity 0 and no entries, so getLayoutId finds nothing here.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }
}
