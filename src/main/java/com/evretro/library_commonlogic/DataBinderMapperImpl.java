/*
 * Maps the eight binding layouts of this module from inflated views to their generated binding
 * classes. getDataBinder converts an R.layout id to a local number from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's "layout/<name>_0" tag and builds the
 * matching BindingImpl. InnerLayoutIdLookup goes the other way, from tag string to R.layout id.
 * Layouts outside these tables get null, and collectDependencies lists the library mappers, while
 * convertBrIdToString names BR ids from InnerBrLookup. A new layout needs entries in both tables
 * and a case in the switch, or the two lookup directions disagree.
 */
package com.evretro.library_commonlogic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretro.library_commonlogic.databinding.ActivityJsWebviewBindingImpl;
import com.evretro.library_commonlogic.databinding.DialogH5GameListBindingImpl;
import com.evretro.library_commonlogic.databinding.ItemListH5FlowHeadBindingImpl;
import com.evretro.library_commonlogic.databinding.ItemListH5GameBindingImpl;
import com.evretro.library_commonlogic.databinding.ItemListSmallUserChooseBindingImpl;
import com.evretro.library_commonlogic.databinding.LayoutBannerItemBindingImpl;
import com.evretro.library_commonlogic.databinding.LayoutH5FlowBindingImpl;
import com.evretro.library_commonlogic.databinding.PopSmallUserChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYJSWEBVIEW = 1;

  public static final int LAYOUT_DIALOGH5GAMELIST = 2;

  public static final int LAYOUT_ITEMLISTH5FLOWHEAD = 3;

  public static final int LAYOUT_ITEMLISTH5GAME = 4;

  public static final int LAYOUT_ITEMLISTSMALLUSERCHOOSE = 5;

  public static final int LAYOUT_LAYOUTBANNERITEM = 6;

  public static final int LAYOUT_LAYOUTH5FLOW = 7;

  public static final int LAYOUT_POPSMALLUSERCHOOSE = 8;

  /**
   * Keyed by R.layout id, with the local constant as value; the capacity of 8 matches the eight
   * puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_webview, LAYOUT_ACTIVITYJSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5_game_list, LAYOUT_DIALOGH5GAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_h5_flow_head, LAYOUT_ITEMLISTH5FLOWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_h5_game, LAYOUT_ITEMLISTH5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_small_user_choose, LAYOUT_ITEMLISTSMALLUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_item, LAYOUT_LAYOUTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_h5_flow, LAYOUT_LAYOUTH5FLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_small_user_choose, LAYOUT_POPSMALLUSERCHOOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_h5_flow gives 7. Case 7 then needs the tag
    // "layout/layout_h5_flow_0", and any other tag throws IllegalArgumentException with the
    // received value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what the switch matches on, so a known layout whose root has no tag cannot be
      // bound and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag string and throws for any other, with no fallback to
      // another case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJSWEBVIEW: {
          if ("layout/activity_js_webview_0".equals(tag)) {
            return new ActivityJsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_js_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGH5GAMELIST: {
          if ("layout/dialog_h5_game_list_0".equals(tag)) {
            return new DialogH5GameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTH5FLOWHEAD: {
          if ("layout/item_list_h5_flow_head_0".equals(tag)) {
            return new ItemListH5FlowHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_h5_flow_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTH5GAME: {
          if ("layout/item_list_h5_game_0".equals(tag)) {
            return new ItemListH5GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_h5_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSMALLUSERCHOOSE: {
          if ("layout/item_list_small_user_choose_0".equals(tag)) {
            return new ItemListSmallUserChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_small_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERITEM: {
          if ("layout/layout_banner_item_0".equals(tag)) {
            return new LayoutBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTH5FLOW: {
          if ("layout/layout_h5_flow_0".equals(tag)) {
            return new LayoutH5FlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_h5_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSMALLUSERCHOOSE: {
          if ("layout/pop_small_user_choose_0".equals(tag)) {
            return new PopSmallUserChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_small_user_choose is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several root views, so
      // even a tagged known layout gets null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A missing id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added. Unlike the components_mine list, this one
    // includes the two com.ypx mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    result.add(new com.ypx.imagepickerdemo.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * This holds the same 47 BR names and ids as the table in com.evretro.components_mine, 0 to
     * 46.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // The ids run from 0 with no gaps, in the same order as the names.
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

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag that getDataBinder accepts to its R.layout id. This is the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP plus the tag checks, and the capacity of 8 matches the eight
     * entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // For example, getLayoutId("layout/activity_js_webview_0") returns
      // R.layout.activity_js_webview. Under INTERNAL_LAYOUT_ID_LOOKUP, that id becomes local
      // number 1.
      sKeys.put("layout/activity_js_webview_0", com.evretro.library_commonlogic.R.layout.activity_js_webview);
      sKeys.put("layout/dialog_h5_game_list_0", com.evretro.library_commonlogic.R.layout.dialog_h5_game_list);
      sKeys.put("layout/item_list_h5_flow_head_0", com.evretro.library_commonlogic.R.layout.item_list_h5_flow_head);
      sKeys.put("layout/item_list_h5_game_0", com.evretro.library_commonlogic.R.layout.item_list_h5_game);
      sKeys.put("layout/item_list_small_user_choose_0", com.evretro.library_commonlogic.R.layout.item_list_small_user_choose);
      sKeys.put("layout/layout_banner_item_0", com.evretro.library_commonlogic.R.layout.layout_banner_item);
      sKeys.put("layout/layout_h5_flow_0", com.evretro.library_commonlogic.R.layout.layout_h5_flow);
      sKeys.put("layout/pop_small_user_choose_0", com.evretro.library_commonlogic.R.layout.pop_small_user_choose);
    }
  }
}
