/*
 * Maps this module's layout resource ids to their binding classes. getDataBinder turns an R.layout
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string,
 * and then builds the matching binding. getLayoutId does the reverse, from tag string to layout
 * id, using InnerLayoutIdLookup. convertBrIdToString maps numeric BR ids to property names.
 * collectDependencies returns the mappers of other modules and libraries, so layouts not listed
 * here can be resolved by them.
 */
package com.evretro.module_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_search.databinding.ActivitySearchBindingImpl;
import com.evretro.module_search.databinding.ItemListSearchHistoryBindingImpl;
import com.evretro.module_search.databinding.ItemListSearchHotBindingImpl;
import com.evretro.module_search.databinding.ItemListSearchMatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYSEARCH = 1;

  public static final int LAYOUT_ITEMLISTSEARCHHISTORY = 2;

  public static final int LAYOUT_ITEMLISTSEARCHHOT = 3;

  public static final int LAYOUT_ITEMLISTSEARCHMATCH = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_history, LAYOUT_ITEMLISTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_hot, LAYOUT_ITEMLISTSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_match, LAYOUT_ITEMLISTSEARCHMATCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is not in the table, so get returns 0, this block
    // is skipped, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // The tag must equal this exact string; any other tag on an activity_search root throws
          // IllegalArgumentException.
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHHISTORY: {
          if("layout/item_list_search_history_0".equals(tag)) {
            return new ItemListSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHHOT: {
          if("layout/item_list_search_hot_0".equals(tag)) {
            return new ItemListSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHMATCH: {
          if("layout/item_list_search_match_0".equals(tag)) {
            return new ItemListSearchMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_match is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked and a null tag throws; in every
      // other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_list_search_hot_0" gives R.layout.item_list_search_hot; any string not
    // in the map gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–58, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 matches the fifteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.core.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.http.DataBinderMapperImpl());
    result.add(new com.velnonix.api.tool_download.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
    result.add(new com.wellatro.components_download.DataBinderMapperImpl());
    result.add(new com.wellatro.components_game.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each BR id to its property name. Keys run without gaps from 0 to 58, which gives the 59
   * entries the capacity allows, and 0 is the "_all" entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "background");
      sKeys.put(3, "bold");
      sKeys.put(4, "cacheState");
      sKeys.put(5, "check");
      sKeys.put(6, "choose");
      sKeys.put(7, "code");
      sKeys.put(8, "complete");
      sKeys.put(9, "convertCurrentProgress");
      sKeys.put(10, "convertFileSize");
      sKeys.put(11, "currentProgress");
      sKeys.put(12, "discount");
      sKeys.put(13, "entity");
      sKeys.put(14, "expand");
      sKeys.put(15, "fileSize");
      sKeys.put(16, "hasObtain");
      sKeys.put(17, "hideLine");
      sKeys.put(18, "hint");
      sKeys.put(19, "icon");
      sKeys.put(20, "isEditable");
      sKeys.put(21, "isFitsSystemWindows");
      sKeys.put(22, "isShow");
      sKeys.put(23, "list");
      sKeys.put(24, "listener");
      sKeys.put(25, "mCurr");
      sKeys.put(26, "mEtActionCommand");
      sKeys.put(27, "mHintMsg");
      sKeys.put(28, "mInputMsg");
      sKeys.put(29, "mItemBinding");
      sKeys.put(30, "mMax");
      sKeys.put(31, "mObservableList");
      sKeys.put(32, "max");
      sKeys.put(33, "msg");
      sKeys.put(34, "msgColor");
      sKeys.put(35, "obMsg");
      sKeys.put(36, "obtainState");
      sKeys.put(37, "onCallClicklistener");
      sKeys.put(38, "onClicklistener");
      sKeys.put(39, "onDeleteClicklistener");
      sKeys.put(40, "onMoreClicklistener");
      sKeys.put(41, "onReceiveClicklistener");
      sKeys.put(42, "paramsWrap");
      sKeys.put(43, "payMoney");
      sKeys.put(44, "percent");
      sKeys.put(45, "refundCoin");
      sKeys.put(46, "refundTime");
      sKeys.put(47, "res");
      sKeys.put(48, "showCamera");
      sKeys.put(49, "state");
      sKeys.put(50, "textColor");
      sKeys.put(51, "title");
      sKeys.put(52, "titleBold");
      sKeys.put(53, "titleSize");
      sKeys.put(54, "toolbarViewModel");
      sKeys.put(55, "unReadCount");
      sKeys.put(56, "useMethod");
      sKeys.put(57, "value");
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against. A layout added to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the switch also needs an entry here, or getLayoutId returns 0
   * for its tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_search_0", com.evretro.module_search.R.layout.activity_search);
      sKeys.put("layout/item_list_search_history_0", com.evretro.module_search.R.layout.item_list_search_history);
      sKeys.put("layout/item_list_search_hot_0", com.evretro.module_search.R.layout.item_list_search_hot);
      sKeys.put("layout/item_list_search_match_0", com.evretro.module_search.R.layout.item_list_search_match);
    }
  }
}
