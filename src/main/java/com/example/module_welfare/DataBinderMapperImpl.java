/*
 * Resolves the four welfare layouts to their binding classes. getDataBinder takes a framework
 * layout id, turns it into a local constant 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag string, and only then builds the matching BindingImpl. getLayoutId runs the
 * other way, from tag string to R.layout id, through InnerLayoutIdLookup, which holds the same
 * four tag strings. convertBrIdToString reads the variable-name table. collectDependencies lists
 * the other mappers whose layouts and ids this module relies on.
 */
package com.example.module_welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_welfare.databinding.DialogWelfareExchangeSuccessBindingImpl;
import com.example.module_welfare.databinding.FragmentWelfareBindingImpl;
import com.example.module_welfare.databinding.ItemListWelfare648BindingImpl;
import com.example.module_welfare.databinding.ItemListWelfareCoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGWELFAREEXCHANGESUCCESS = 1;

  public static final int LAYOUT_FRAGMENTWELFARE = 2;

  public static final int LAYOUT_ITEMLISTWELFARE648 = 3;

  public static final int LAYOUT_ITEMLISTWELFARECOIN = 4;

  /**
   * Maps an R.layout id to the local constant the switch below uses. An id missing from the table
   * reads as SparseIntArray's default 0, and the method then returns null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_exchange_success, LAYOUT_DIALOGWELFAREEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_welfare_648, LAYOUT_ITEMLISTWELFARE648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_welfare_coin, LAYOUT_ITEMLISTWELFARECOIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a view inflated from fragment_welfare gives 2 here. Its tag must equal
    // "layout/fragment_welfare_0", and then a FragmentWelfareBindingImpl is built. A layout id
    // owned by another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGWELFAREEXCHANGESUCCESS: {
          if ("layout/dialog_welfare_exchange_success_0".equals(tag)) {
            return new DialogWelfareExchangeSuccessBindingImpl(component, view);
          }
          // Any tag other than the exact expected string is rejected, and the message carries the
          // tag received.
          throw new IllegalArgumentException("The tag for dialog_welfare_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWELFARE648: {
          if ("layout/item_list_welfare_648_0".equals(tag)) {
            return new ItemListWelfare648BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_welfare_648 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWELFARECOIN: {
          if ("layout/item_list_welfare_coin_0".equals(tag)) {
            return new ItemListWelfareCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_welfare_coin is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, the four known ones included. For those four it only checks
    // that the first view has a tag, and throws if it does not.
    if(views == null || views.length == 0) {
        return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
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
    // Reverse of the tag check in getDataBinder: a tag string gives its R.layout id, and a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 58 give names, and other ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added, the skeleton package's mapper among them.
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

  public static class InnerBrLookup {
    /**
     * Names are in sorted order with ids numbered along it. The same name can have a different id
     * in another mapper: "check" is 5 here but 1 in the skeleton table. An id therefore means
     * something only with the table that issued it.
     */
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder accepts, so for each of the four layouts
     * getLayoutId and getDataBinder agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    static {
      sKeys.put("layout/dialog_welfare_exchange_success_0", com.example.module_welfare.R.layout.dialog_welfare_exchange_success);
      sKeys.put("layout/fragment_welfare_0", com.example.module_welfare.R.layout.fragment_welfare);
      sKeys.put("layout/item_list_welfare_648_0", com.example.module_welfare.R.layout.item_list_welfare_648);
      sKeys.put("layout/item_list_welfare_coin_0", com.example.module_welfare.R.layout.item_list_welfare_coin);
    }
  }
}
