/*
 * Maps layout resource ids and view tags to this module's binding classes, and lists the mappers
 * of other modules so lookups can move on to them. getDataBinder turns a layout resource id into a
 * small local constant through layoutIdMap, then checks the root view's tag before building the
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All the
 * static tables are filled once when the class loads and are only read afterwards.
 */
package com.elrivia.gsyplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.gsyplayer.databinding.LayoutGsyPlaverVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats 0 as "not a layout of this module".
   */
  public static final int LAYOUT_LAYOUTGSYPLAVERVIDEO = 1;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.layout_gsy_plaver_video, LAYOUT_LAYOUTGSYPLAVERVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that is not registered here comes back as 0, so the method skips to the end and
    // returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag picks which variant of the layout was inflated, so a view without one is rejected
      // with a RuntimeException rather than bound blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGSYPLAVERVIDEO: {
          // The tag must equal this exact string, which is also the key in InnerLayoutIdLookup.
          // Any other tag throws IllegalArgumentException instead of returning null.
          if ("layout/layout_gsy_plaver_video_0".equals(tag)) {
            return new LayoutGsyPlaverVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gsy_plaver_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so a registered id whose first view carries a tag still ends with
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_gsy_plaver_video_0" gives R.layout.layout_gsy_plaver_video, and
    // any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // SparseArray.get returns null for ids outside the table. For example, 41 gives "viewModel"
    // and 42 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedLayoutId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, which matches the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 41 mapped to their names, 42 entries in all, with 0 reserved for
   * "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "bold");
      sKeys.put(3, "check");
      sKeys.put(4, "choose");
      sKeys.put(5, "code");
      sKeys.put(6, "discount");
      sKeys.put(7, "entity");
      sKeys.put(8, "expand");
      sKeys.put(9, "hasObtain");
      sKeys.put(10, "hideLine");
      sKeys.put(11, "hint");
      sKeys.put(12, "icon");
      sKeys.put(13, "isFitsSystemWindows");
      sKeys.put(14, "isShow");
      sKeys.put(15, "list");
      sKeys.put(16, "listener");
      sKeys.put(17, "mCurr");
      sKeys.put(18, "mEtActionCommand");
      sKeys.put(19, "mHintMsg");
      sKeys.put(20, "mInputMsg");
      sKeys.put(21, "mMax");
      sKeys.put(22, "msg");
      sKeys.put(23, "msgColor");
      sKeys.put(24, "obMsg");
      sKeys.put(25, "obtainState");
      sKeys.put(26, "onClicklistener");
      sKeys.put(27, "paramsWrap");
      sKeys.put(28, "payMoney");
      sKeys.put(29, "refundCoin");
      sKeys.put(30, "refundTime");
      sKeys.put(31, "res");
      sKeys.put(32, "state");
      sKeys.put(33, "textColor");
      sKeys.put(34, "title");
      sKeys.put(35, "titleBold");
      sKeys.put(36, "titleSize");
      sKeys.put(37, "toolbarViewModel");
      sKeys.put(38, "unReadCount");
      sKeys.put(39, "useMethod");
      sKeys.put(40, "value");
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Tag-to-resource table, which must agree with the tag string checked in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_gsy_plaver_video_0", R.layout.layout_gsy_plaver_video);
    }
  }
}
