/*
 * Serves binding lookups for this package within the androidx data binding framework. Its layout
 * tables are empty, so both getDataBinder overloads return null, and getLayoutId returns 0 for
 * every tag. What it adds is a table of binding-variable names and a list of two further mappers.
 */
package com.ethanhua.skeleton;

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
   * Layout ids that need a tag check. It starts empty and nothing here adds to it, so get returns
   * SparseIntArray's default 0 for every id and neither getDataBinder overload throws.
   */
  public static final SparseIntArray layoutIdsNeedingTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIdsNeedingTag.get(layoutId) > 0) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would throw.
    if(views == null || views.length == 0) {
        return null;
    }
    if (layoutIdsNeedingTag.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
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
    // The tag table is empty, so any non-null tag also gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 12 map to names, and SparseArray gives null for any other id; for example, id 1
    // gives "check".
    String tmpVal = InnerBrLookup.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(13);
    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "check");
      brNamesById.put(2, "choose");
      brNamesById.put(3, "code");
      brNamesById.put(4, "discount");
      brNamesById.put(5, "expand");
      brNamesById.put(6, "hasObtain");
      brNamesById.put(7, "obtainState");
      brNamesById.put(8, "payMoney");
      brNamesById.put(9, "refundCoin");
      brNamesById.put(10, "refundTime");
      brNamesById.put(11, "state");
      brNamesById.put(12, "useMethod");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }
}
