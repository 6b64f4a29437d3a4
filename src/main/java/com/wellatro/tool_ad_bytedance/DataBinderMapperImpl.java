/*
 * Answers layout and variable id lookups for its module and hands other layouts to three
 * dependency mappers. Both of its layout tables are empty, so getDataBinder returns null for every
 * layout id and getLayoutId finds no tag, which leaves the work to the mappers from
 * collectDependencies.
 */
package com.wellatro.tool_ad_bytedance;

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
  public static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so the tag check runs only for a positive
    // entry.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] could be read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.wellatro.tool_ad_base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from layoutIds both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 are not in brNames, so the result is null.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Variable names indexed by id; id 0 is BR._all, the id used for a change to every property.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(20);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "check");
      brNames.put(2, "choose");
      brNames.put(3, "code");
      brNames.put(4, "discount");
      brNames.put(5, "doctorIcon");
      brNames.put(6, "doctorSelectIcon");
      brNames.put(7, "expand");
      brNames.put(8, "hasObtain");
      brNames.put(9, "icon");
      brNames.put(10, "id");
      brNames.put(11, "name");
      brNames.put(12, "obtainState");
      brNames.put(13, "payMoney");
      brNames.put(14, "pid");
      brNames.put(15, "refundCoin");
      brNames.put(16, "refundTime");
      brNames.put(17, "selectIcon");
      brNames.put(18, "state");
      brNames.put(19, "useMethod");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
