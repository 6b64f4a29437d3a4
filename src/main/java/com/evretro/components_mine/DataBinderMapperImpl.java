/*
 * Serves as the data-binding mapper for a module that puts no layouts in its lookup tables.
 * getDataBinder therefore resolves nothing and returns null. Other mappers come from
 * collectDependencies. convertBrIdToString names BR ids 0 to 46 from InnerBrLookup, and
 * getLayoutId finds no tags in its empty InnerLayoutIdLookup.
 */
package com.evretro.components_mine;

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
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Nothing is put in the lookup in this file, so get yields 0 for every layout id, the check
    // fails and null is returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks for a null or empty array before views[0] is read; with the empty lookup, the result
    // is null here as well.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 46.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag; with an empty sKeys, every tag
    // yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 47 covers ids 0 to 46, with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "background");
      sKeys.put(3, "bold");
      sKeys.put(4, "check");
      sKeys.put(5, "choose");
      sKeys.put(6, "code");
      sKeys.put(7, "discount");
      sKeys.put(8, "entity");
      sKeys.put(9, "expand");
      sKeys.put(10, "hasObtain");
      sKeys.put(11, "hideLine");
      sKeys.put(12, "hint");
      sKeys.put(13, "icon");
      sKeys.put(14, "isEditable");
      sKeys.put(15, "isFitsSystemWindows");
      sKeys.put(16, "isShow");
      sKeys.put(17, "list");
      sKeys.put(18, "listener");
      sKeys.put(19, "mCurr");
      sKeys.put(20, "mEtActionCommand");
      sKeys.put(21, "mHintMsg");
      sKeys.put(22, "mInputMsg");
      sKeys.put(23, "mMax");
      sKeys.put(24, "max");
      sKeys.put(25, "msg");
      sKeys.put(26, "msgColor");
      sKeys.put(27, "obMsg");
      sKeys.put(28, "obtainState");
      sKeys.put(29, "onClicklistener");
      sKeys.put(30, "onDeleteClicklistener");
      sKeys.put(31, "paramsWrap");
      sKeys.put(32, "payMoney");
      sKeys.put(33, "refundCoin");
      sKeys.put(34, "refundTime");
      sKeys.put(35, "res");
      sKeys.put(36, "showCamera");
      sKeys.put(37, "state");
      sKeys.put(38, "textColor");
      sKeys.put(39, "title");
      sKeys.put(40, "titleBold");
      sKeys.put(41, "titleSize");
      sKeys.put(42, "toolbarViewModel");
      sKeys.put(43, "unReadCount");
      sKeys.put(44, "useMethod");
      sKeys.put(45, "value");
      sKeys.put(46, "viewModel");
    }
  }
}
