/*
 * Answers data binding lookups for this module and aggregates the mappers of eight other modules,
 * including the loadsir one, through collectDependencies. Its layout tables are public and created
 * empty. While they stay empty, both getDataBinder overloads return null and getLayoutId returns 0
 * for any tag. Property names come from a 42-entry table keyed 0 to 41.
 */
package com.tordatro.umeng;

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
   * This table is public, unlike the private one in the loadsir mapper, so other code can add
   * entries. While it is empty, get returns 0 and the tag check below is skipped.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A positive id marks a layout this module knows. Its root view must then carry a tag, or a
    // RuntimeException is thrown before anything is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before the array is indexed, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry. For example, getLayoutId("x") finds nothing
    // and returns 0 rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 41 map to names; anything else, such as 42 or -1, returns null.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    // The loadsir mapper itself lists the baseAdapters and common mappers, which also appear
    // directly in this list, so the framework reaches those two by two paths.
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys run 0 to 41 without gaps, with names in alphabetical order. This numbering differs from
     * BR in the loadsir package, where background is 2 rather than 1.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(42);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "background");
      brNames.put(2, "bold");
      brNames.put(3, "check");
      brNames.put(4, "choose");
      brNames.put(5, "code");
      brNames.put(6, "discount");
      brNames.put(7, "entity");
      brNames.put(8, "expand");
      brNames.put(9, "hasObtain");
      brNames.put(10, "hideLine");
      brNames.put(11, "hint");
      brNames.put(12, "icon");
      brNames.put(13, "isFitsSystemWindows");
      brNames.put(14, "isShow");
      brNames.put(15, "list");
      brNames.put(16, "listener");
      brNames.put(17, "mCurr");
      brNames.put(18, "mEtActionCommand");
      brNames.put(19, "mHintMsg");
      brNames.put(20, "mInputMsg");
      brNames.put(21, "mMax");
      brNames.put(22, "msg");
      brNames.put(23, "msgColor");
      brNames.put(24, "obMsg");
      brNames.put(25, "obtainState");
      brNames.put(26, "onClicklistener");
      brNames.put(27, "paramsWrap");
      brNames.put(28, "payMoney");
      brNames.put(29, "refundCoin");
      brNames.put(30, "refundTime");
      brNames.put(31, "res");
      brNames.put(32, "state");
      brNames.put(33, "textColor");
      brNames.put(34, "title");
      brNames.put(35, "titleBold");
      brNames.put(36, "titleSize");
      brNames.put(37, "toolbarViewModel");
      brNames.put(38, "unReadCount");
      brNames.put(39, "useMethod");
      brNames.put(40, "value");
      brNames.put(41, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This map is public and starts empty, and any entry put here becomes the value getLayoutId
     * returns for that tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
