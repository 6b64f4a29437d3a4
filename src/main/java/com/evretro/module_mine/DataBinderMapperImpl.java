/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small code through layoutIdToCode. The inflated root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding class is built.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup.
 * collectDependencies returns the mappers of the other modules and libraries, so the data-binding
 * runtime can ask them about layouts and ids this mapper does not own.
 */
package com.evretro.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_mine.databinding.ActivityMinePlatformCoinBindingImpl;
import com.evretro.module_mine.databinding.ActivitySavingCardBindingImpl;
import com.evretro.module_mine.databinding.DialogAvailableGameListBindingImpl;
import com.evretro.module_mine.databinding.DialogSavingCardPayBindingImpl;
import com.evretro.module_mine.databinding.DialogUnUseGameListBindingImpl;
import com.evretro.module_mine.databinding.FragmentAboutBindingImpl;
import com.evretro.module_mine.databinding.FragmentAccountSafeBindingImpl;
import com.evretro.module_mine.databinding.FragmentCommonSetUpBindingImpl;
import com.evretro.module_mine.databinding.FragmentMineBindingImpl;
import com.evretro.module_mine.databinding.FragmentMineEditBindingImpl;
import com.evretro.module_mine.databinding.FragmentMineEditNameBindingImpl;
import com.evretro.module_mine.databinding.FragmentPlatformCoinDetailsBindingImpl;
import com.evretro.module_mine.databinding.FragmentSetUpBindingImpl;
import com.evretro.module_mine.databinding.ItemListPlatformCoinDetailsBindingImpl;
import com.evretro.module_mine.databinding.ItemListRechargeMoneyBindingImpl;
import com.evretro.module_mine.databinding.ItemListSavingCardReceiveBindingImpl;
import com.evretro.module_mine.databinding.ItemListUnUseGameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * is not from this module. Each code selects exactly one case in getDataBinder.
   */
  public static final int layoutCodeOne = 1;
  public static final int layoutCodeTwo = 2;
  public static final int layoutCodeThree = 3;
  public static final int layoutCodeFour = 4;
  public static final int layoutCodeFive = 5;
  public static final int layoutCodeSix = 6;
  public static final int layoutCodeSeven = 7;
  public static final int layoutCodeEight = 8;
  public static final int layoutCodeNine = 9;
  public static final int layoutCodeTen = 10;
  public static final int layoutCodeEleven = 11;
  public static final int layoutCodeTwelve = 12;
  public static final int layoutCodeThirteen = 13;
  public static final int layoutCodeFourteen = 14;
  public static final int layoutCodeFifteen = 15;
  public static final int layoutCodeSixteen = 16;
  public static final int layoutCodeSeventeen = 17;

  /**
   * The initial capacity of 17 matches the seventeen layouts. The array is filled once in the
   * static block and only read after that.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(17);

  static {
    // Adding a layout needs four things to stay in step: an entry here, a new code constant, a
    // case in getDataBinder and a tag in InnerLayoutIdLookup. A layout missing from this table
    // makes getDataBinder return null for it.
    layoutIdToCode.put(R.layout.activity_mine_platform_coin, layoutCodeOne);
    layoutIdToCode.put(R.layout.activity_saving_card, layoutCodeTwo);
    layoutIdToCode.put(R.layout.dialog_available_game_list, layoutCodeThree);
    layoutIdToCode.put(R.layout.dialog_saving_card_pay, layoutCodeFour);
    layoutIdToCode.put(R.layout.dialog_un_use_game_list, layoutCodeFive);
    layoutIdToCode.put(R.layout.fragment_about, layoutCodeSix);
    layoutIdToCode.put(R.layout.fragment_account_safe, layoutCodeSeven);
    layoutIdToCode.put(R.layout.fragment_common_set_up, layoutCodeEight);
    layoutIdToCode.put(R.layout.fragment_mine, layoutCodeNine);
    layoutIdToCode.put(R.layout.fragment_mine_edit, layoutCodeTen);
    layoutIdToCode.put(R.layout.fragment_mine_edit_name, layoutCodeEleven);
    layoutIdToCode.put(R.layout.fragment_platform_coin_details, layoutCodeTwelve);
    layoutIdToCode.put(R.layout.fragment_set_up, layoutCodeThirteen);
    layoutIdToCode.put(R.layout.item_list_platform_coin_details, layoutCodeFourteen);
    layoutIdToCode.put(R.layout.item_list_recharge_money, layoutCodeFifteen);
    layoutIdToCode.put(R.layout.item_list_saving_card_receive, layoutCodeSixteen);
    layoutIdToCode.put(R.layout.item_list_un_use_game, layoutCodeSeventeen);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table, such as a library layout, yields 0 here and falls through to
    // the final null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout file was inflated. A view inflated without data binding
      // has no such tag and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutCodeOne: {
          // Each layout has exactly one expected tag, ending in "_0". Any other tag value raises
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/activity_mine_platform_coin_0".equals(tag)) {
            return new ActivityMinePlatformCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_platform_coin is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern: an exact tag match builds that binding
        // class from the component and view, and anything else throws.
        case  layoutCodeTwo: {
          if("layout/activity_saving_card_0".equals(tag)) {
            return new ActivitySavingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saving_card is invalid. Received: " + tag);
        }
        case  layoutCodeThree: {
          if("layout/dialog_available_game_list_0".equals(tag)) {
            return new DialogAvailableGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_available_game_list is invalid. Received: " + tag);
        }
        case  layoutCodeFour: {
          if("layout/dialog_saving_card_pay_0".equals(tag)) {
            return new DialogSavingCardPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_saving_card_pay is invalid. Received: " + tag);
        }
        case  layoutCodeFive: {
          if("layout/dialog_un_use_game_list_0".equals(tag)) {
            return new DialogUnUseGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_use_game_list is invalid. Received: " + tag);
        }
        case  layoutCodeSix: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  layoutCodeSeven: {
          if("layout/fragment_account_safe_0".equals(tag)) {
            return new FragmentAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_safe is invalid. Received: " + tag);
        }
        case  layoutCodeEight: {
          if("layout/fragment_common_set_up_0".equals(tag)) {
            return new FragmentCommonSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_set_up is invalid. Received: " + tag);
        }
        case  layoutCodeNine: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  layoutCodeTen: {
          if("layout/fragment_mine_edit_0".equals(tag)) {
            return new FragmentMineEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit is invalid. Received: " + tag);
        }
        case  layoutCodeEleven: {
          if("layout/fragment_mine_edit_name_0".equals(tag)) {
            return new FragmentMineEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_name is invalid. Received: " + tag);
        }
        case  layoutCodeTwelve: {
          if("layout/fragment_platform_coin_details_0".equals(tag)) {
            return new FragmentPlatformCoinDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_coin_details is invalid. Received: " + tag);
        }
        case  layoutCodeThirteen: {
          if("layout/fragment_set_up_0".equals(tag)) {
            return new FragmentSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_up is invalid. Received: " + tag);
        }
        case  layoutCodeFourteen: {
          if("layout/item_list_platform_coin_details_0".equals(tag)) {
            return new ItemListPlatformCoinDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_platform_coin_details is invalid. Received: " + tag);
        }
        case  layoutCodeFifteen: {
          if("layout/item_list_recharge_money_0".equals(tag)) {
            return new ItemListRechargeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_recharge_money is invalid. Received: " + tag);
        }
        case  layoutCodeSixteen: {
          if("layout/item_list_saving_card_receive_0".equals(tag)) {
            return new ItemListSavingCardReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_saving_card_receive is invalid. Received: " + tag);
        }
        case  layoutCodeSeventeen: {
          if("layout/item_list_un_use_game_0".equals(tag)) {
            return new ItemListUnUseGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_un_use_game is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for codes of 0, since every known code either returns or throws inside
    // the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, which marks it as not owned by this
    // mapper.
    if (tag == null) {
      return 0;
    }
    // Keys are the same root tags tested in getDataBinder, so "layout/fragment_mine_0" gives
    // R.layout.fragment_mine. An unknown tag gives 0, never null, because of the unboxing guard
    // below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..58 give null. Inside that range the name is returned, for example 58 gives
    // "viewModel" and 23 gives "list".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of mappers added below. Each call creates new
    // instances rather than reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The list covers the binding base adapters, the shared common and common-logic modules, the
    // download, login, mine and game components, the image picker, the MVVM base, the collection
    // adapters and the http module. This lets their layouts and variable ids resolve through this
    // module's mapper too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app2.dfhondoctor.common.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.core.DataBinderMapperImpl());
    result.add(new com.arialyy.aria.http.DataBinderMapperImpl());
    result.add(new com.velnonix.api.tool_download.DataBinderMapperImpl());
    result.add(new com.ethanhua.skeleton.DataBinderMapperImpl());
    result.add(new com.kingja.loadsir.DataBinderMapperImpl());
    result.add(new com.evretro.components_login.DataBinderMapperImpl());
    result.add(new com.evretro.components_mine.DataBinderMapperImpl());
    result.add(new com.evretro.library_commonlogic.DataBinderMapperImpl());
    result.add(new com.wellatro.components_download.DataBinderMapperImpl());
    result.add(new com.wellatro.components_game.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    result.add(new com.ypx.imagepickerdemo.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new xm.xxg.http.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids mapped to their names, dense from 0 to 58 with a capacity of 59. Id 0,
   * "_all", is the data-binding id used when a change notification covers every property. The
   * table is only read after the static block runs.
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
   * The reverse of the tag checks in getDataBinder, with capacity 17 for the seventeen layouts.
   * The values are resource ids, not the small codes kept in layoutIdToCode.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Every key here must be identical to the string tested in the matching getDataBinder case.
      // Otherwise getLayoutId would accept a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_mine_platform_coin_0", R.layout.activity_mine_platform_coin);
      sKeys.put("layout/activity_saving_card_0", R.layout.activity_saving_card);
      sKeys.put("layout/dialog_available_game_list_0", R.layout.dialog_available_game_list);
      sKeys.put("layout/dialog_saving_card_pay_0", R.layout.dialog_saving_card_pay);
      sKeys.put("layout/dialog_un_use_game_list_0", R.layout.dialog_un_use_game_list);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_safe_0", R.layout.fragment_account_safe);
      sKeys.put("layout/fragment_common_set_up_0", R.layout.fragment_common_set_up);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_edit_0", R.layout.fragment_mine_edit);
      sKeys.put("layout/fragment_mine_edit_name_0", R.layout.fragment_mine_edit_name);
      sKeys.put("layout/fragment_platform_coin_details_0", R.layout.fragment_platform_coin_details);
      sKeys.put("layout/fragment_set_up_0", R.layout.fragment_set_up);
      sKeys.put("layout/item_list_platform_coin_details_0", R.layout.item_list_platform_coin_details);
      sKeys.put("layout/item_list_recharge_money_0", R.layout.item_list_recharge_money);
      sKeys.put("layout/item_list_saving_card_receive_0", R.layout.item_list_saving_card_receive);
      sKeys.put("layout/item_list_un_use_game_0", R.layout.item_list_un_use_game);
    }
  }
}
