/*
 * Resolves a layout resource id to a binding in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the
 * resource id into a small local constant, and a switch on that constant checks the root view's
 * tag before constructing the matching Impl class. getLayoutId runs the other way, from a tag
 * string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString names BR ids
 * through InnerBrLookup. Anything unrecognised yields null or 0. Adding a layout means changing
 * the constant, both lookup tables and the switch together, because nothing ties them to each
 * other.
 */
package com.evretro.wbhd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretro.wbhd.databinding.ActivityMainBindingImpl;
import com.evretro.wbhd.databinding.ActivitySchemeBindingImpl;
import com.evretro.wbhd.databinding.ActivitySplashBindingImpl;
import com.evretro.wbhd.databinding.DialogPrivacyBindingImpl;
import com.evretro.wbhd.databinding.DialogRecommendGameBindingImpl;
import com.evretro.wbhd.databinding.DialogReserveGameBindingImpl;
import com.evretro.wbhd.databinding.DialogSwitchSdkAccountBindingImpl;
import com.evretro.wbhd.databinding.FragmentTestBindingImpl;
import com.evretro.wbhd.databinding.ItemListReserveGameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of com.evretro.wbhd to their bindings by layout id and root tag. Layouts of other
 * modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read as
   * an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYSCHEME = 2;

  public static final int LAYOUT_ACTIVITYSPLASH = 3;

  public static final int LAYOUT_DIALOGPRIVACY = 4;

  public static final int LAYOUT_DIALOGRECOMMENDGAME = 5;

  public static final int LAYOUT_DIALOGRESERVEGAME = 6;

  public static final int LAYOUT_DIALOGSWITCHSDKACCOUNT = 7;

  public static final int LAYOUT_FRAGMENTTEST = 8;

  public static final int LAYOUT_ITEMLISTRESERVEGAME = 9;

  /**
   * The capacity of 9 matches the nine layouts put into it below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are resource ids from this module's R class, so a layout from another module is absent
    // and maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.activity_scheme, LAYOUT_ACTIVITYSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.dialog_recommend_game, LAYOUT_DIALOGRECOMMENDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.dialog_reserve_game, LAYOUT_DIALOGRESERVEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.dialog_switch_sdk_account, LAYOUT_DIALOGSWITCHSDKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evretro.wbhd.R.layout.item_list_reserve_game, LAYOUT_ITEMLISTRESERVEGAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.fragment_test gives 8 and reaches the LAYOUT_FRAGMENTTEST case, while an id from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so any layout of this module whose root has no tag
      // fails here instead of getting a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is on the exact string, so any other tag, even one with the same layout
          // name, is rejected below.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reaching this line means the layout id and the tag disagree; the message carries the
          // tag that was found.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEME: {
          if("layout/activity_scheme_0".equals(tag)) {
            return new ActivitySchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOMMENDGAME: {
          if("layout/dialog_recommend_game_0".equals(tag)) {
            return new DialogRecommendGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESERVEGAME: {
          if("layout/dialog_reserve_game_0".equals(tag)) {
            return new DialogReserveGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHSDKACCOUNT: {
          if("layout/dialog_switch_sdk_account_0".equals(tag)) {
            return new DialogSwitchSdkAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_sdk_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTRESERVEGAME: {
          if("layout/item_list_reserve_game_0".equals(tag)) {
            return new ItemListReserveGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_reserve_game is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids end here with null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes the several roots of one layout; a null or empty array has no tag to
    // check and yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case follows the tag check, so for a layout of this module this overload either throws on
    // a missing tag or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // "layout/fragment_test_0" gives R.layout.fragment_test; the Integer is unboxed only after the
    // null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 68, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // A new list with new mapper instances is built on every call, so a caller can keep or change
    // the result without affecting later calls.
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
    // Layouts such as activity_login are not in this class's tables, so their lookup depends on
    // the mappers in this list.
    result.add(new com.evretro.components_login.DataBinderMapperImpl());
    result.add(new com.evretro.components_mine.DataBinderMapperImpl());
    result.add(new com.evretro.module_mine.DataBinderMapperImpl());
    result.add(new com.evretro.module_search.DataBinderMapperImpl());
    result.add(new com.example.module_welfare.DataBinderMapperImpl());
    result.add(new com.wellatro.components_ad.DataBinderMapperImpl());
    result.add(new com.wellatro.module_game.DataBinderMapperImpl());
    result.add(new com.wellatro.module_recommend.DataBinderMapperImpl());
    result.add(new com.wellatro.tool_ad_base.DataBinderMapperImpl());
    result.add(new com.wellatro.tool_ad_bytedance.DataBinderMapperImpl());
    result.add(new com.elrivia.gsyplayer.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    result.add(new com.ypx.imagepickerdemo.DataBinderMapperImpl());
    result.add(new com.tordatro.umeng.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name of each BR id for convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 69 matches ids 0 to 68.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // the ids of com.arialyy.aria.BR, the one id set of every BR class
      sKeys.put(0, "_all");
      // Id 0, _all, is the id that data binding uses to mean every property. The named ids start
      // at 1 and run alphabetically up to 59.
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
      sKeys.put(45, "position");
      sKeys.put(46, "refundCoin");
      sKeys.put(47, "refundTime");
      sKeys.put(48, "res");
      sKeys.put(49, "showCamera");
      sKeys.put(50, "state");
      sKeys.put(51, "textColor");
      sKeys.put(52, "title");
      sKeys.put(53, "titleBold");
      sKeys.put(54, "titleSize");
      sKeys.put(55, "toolbarViewModel");
      sKeys.put(56, "unReadCount");
      sKeys.put(57, "useMethod");
      sKeys.put(58, "value");
      sKeys.put(59, "viewModel");
      // From here the names are no longer alphabetical, but the ids still run on without gaps up
      // to 68.
      sKeys.put(60, "color");
      sKeys.put(61, "data");
      sKeys.put(62, "drawable");
      sKeys.put(63, "expanded");
      sKeys.put(64, "name");
      sKeys.put(65, "receiveTime");
      sKeys.put(66, "selected");
      sKeys.put(67, "totalMoney");
      sKeys.put(68, "useState");
    }
  }

  /**
   * The keys are the tag strings checked in getDataBinder; each must equal the string its switch
   * case compares against, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 9 gives one entry per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Maps the tag string back to the resource id that INTERNAL_LAYOUT_ID_LOOKUP takes as its
      // key.
      sKeys.put("layout/activity_main_0", com.evretro.wbhd.R.layout.activity_main);
      sKeys.put("layout/activity_scheme_0", com.evretro.wbhd.R.layout.activity_scheme);
      sKeys.put("layout/activity_splash_0", com.evretro.wbhd.R.layout.activity_splash);
      sKeys.put("layout/dialog_privacy_0", com.evretro.wbhd.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_recommend_game_0", com.evretro.wbhd.R.layout.dialog_recommend_game);
      sKeys.put("layout/dialog_reserve_game_0", com.evretro.wbhd.R.layout.dialog_reserve_game);
      sKeys.put("layout/dialog_switch_sdk_account_0", com.evretro.wbhd.R.layout.dialog_switch_sdk_account);
      sKeys.put("layout/fragment_test_0", com.evretro.wbhd.R.layout.fragment_test);
      sKeys.put("layout/item_list_reserve_game_0", com.evretro.wbhd.R.layout.item_list_reserve_game);
    }
  }
}
